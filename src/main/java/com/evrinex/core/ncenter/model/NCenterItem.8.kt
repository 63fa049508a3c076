package com.evrinex.core.ncenter.model

// Three notification variants (transactional, loyalty, management) as data classes.
sealed class NCenterItem {

    /**
     * label and readAt are var, and data-class equals/hashCode include them, so changing either
     * after the item is stored in a HashSet or used as a map key makes it unfindable.
     */
    data class YanEUTransactionalNotification(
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
     * Fields match the transactional variant, but equals also compares class, so these two are
     * never equal.
     */
    data class YanEULoyaltyNotification(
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
     * Only label has a default (null); every other field must be passed, even as null.
     */
    data class YanEUManagementNotification(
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
