package com.evrinex.core.ncenter.model

/**
 * Sealed, so an exhaustive when over these items must list every subtype. The three share
 * identical fields and differ only by type. label and readAt are var and count in data-class
 * equals and hashCode, so changing them after keying a set or map breaks lookups.
 */
sealed class NCenterItem {

    /**
     * Custom notification
     */
    data class YanCOLoyaltyNotification(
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
     * Custom notification
     */
    data class YanCOManagementNotification(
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
     * Custom notification
     */
    data class YanITRecognitionNotification(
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
}
