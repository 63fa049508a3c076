package com.evrinex.core.ncenter.model

/**
 * Sealed, so a when over NCenterItem that covers every subclass needs no else branch, and adding a
 * subclass breaks such whens until it is handled.
 */
sealed class NCenterItem {
    abstract val notificationId: Int
    /**
     * Every subclass narrows this to CustomNotificationItemData, so no cast is needed once the
     * subclass is known.
     */
    abstract val data: NCenterItemData
    /**
     * Mutable, like readAt; in these data classes changing either alters equals and hashCode, so
     * an item already in a hash set or map is no longer found.
     */
    abstract var label: String?
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?

    data class YanECLoyaltyNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    data class YanECManagementNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    data class AVCNLeaderNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()
}
