package com.evrinex.core.ncenter.model

/**
 * Sealed, so a `when` over items is exhaustive only across the three subclasses below; adding a
 * subclass breaks such `when` expressions until they handle it.
 */
sealed class NCenterItem {

    abstract val notificationId: Int

    abstract val data: NCenterItemData
    /**
     * label and readAt are mutable and part of data-class equals/hashCode, so changing either
     * breaks lookup of an item already stored in a hash set or map.
     */
    abstract var label: String?

    abstract val userHydraId: String?
    abstract var readAt: String?

    abstract val createdAt: String?

    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?

    data class YanITInformativeNotification(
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
     * Same fields as the informative variant, but data-class equality also compares the class, so
     * items differing only by variant are never equal.
     */
    data class YanITTransactionalNotification(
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

    data class YanITLoyaltyNotification(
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
