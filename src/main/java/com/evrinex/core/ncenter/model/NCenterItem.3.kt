package com.evrinex.core.ncenter.model

/**
 * Each subclass narrows data to its own NCenterItemData subtype, so the kind of item fixes the
 * shape of its payload.
 */
abstract class NCenterItem {
    /**
     * readAt and label are mutable and count toward data class equality, so changing them after an
     * item goes into a hash-based set or map changes its hashCode.
     */
    data class CommentReplyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CommentReplyNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    data class TaskInReviewNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskInReviewNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    data class NewPostNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.NewPostNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

}
