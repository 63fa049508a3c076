package com.evrinex.core.ncenter.model

/**
 * Sealed, so a when over NCenterItem without an else branch must handle all three subclasses.
 * readAt and label are vars that feed each data class's equals and hashCode, so changing them on
 * an item already in a hash-based set or map changes its hash.
 */
sealed class NCenterItem {
    abstract val notificationId: Int
    abstract val data: NCenterItemData
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?
    abstract var label: String?

    data class CustomNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * Same fields and data type as CustomNotification, but equals never matches across the two
     * classes even with identical values.
     */
    data class YanProductivityNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
    ) : NCenterItem()

    /**
     * label comes last here but third in the other subclasses, so pass it by name.
     */
    data class CommunityAcceptedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CommunityAcceptedNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null,
    ) : NCenterItem()
}
