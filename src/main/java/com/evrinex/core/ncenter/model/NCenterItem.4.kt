package com.evrinex.core.ncenter.model

/**
 * Sealed, so a when over items needs no else branch, and adding a subclass breaks such exhaustive
 * when expressions until handled. readAt and label are var and count in each data class's equals
 * and hashCode, so changing them on an item held in a hash-based set or map makes it unfindable.
 */
sealed class NCenterItem {

    abstract val notificationId: Int
    /**
     * Each subclass narrows this to its own NCenterItemData subtype, so the data always matches
     * the item kind.
     */
    abstract val data: NCenterItemData
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?
    abstract var label: String?

    data class MessageNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.MessageNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    data class ActivityDigestNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.ActivityDigestNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()

    data class NewPostCommentNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.PostCommentNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()
}
