package com.evrinex.core.ncenter.model

/**
 * Sealed, so a `when` over these subtypes can be exhaustive, and adding a subtype breaks each
 * exhaustive `when` until it handles the new case.
 */
sealed class NCenterItem {

    abstract val notificationId: Int

    abstract val data: NCenterItemData

    /**
     * Mutable, as is readAt. Data class equality and hashCode include both, so changing them moves
     * an item already stored in a hashed set or map.
     */
    abstract var label: String?

    abstract val userHydraId: String?


    abstract var readAt: String?


    abstract val createdAt: String?

    abstract val image: String?

    abstract val targetLink: String?

    abstract val notificationLink: String?



    data class YanGTInformativeNotification(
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

    /**
     * Same fields as its siblings, so only the subtype tells them apart.
     */
    data class YanMXManagementNotification(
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



    data class YanMXLoyaltyNotification(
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
