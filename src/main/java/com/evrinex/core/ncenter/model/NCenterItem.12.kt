package com.evrinex.core.ncenter.model

/**
 * Sealed, so an exhaustive when over an item must handle each subtype below, and adding a subtype
 * breaks such when expressions until they cover it.
 */
sealed class NCenterItem {

    /**
     * label and readAt are var yet part of equals and hashCode, so changing either on an item used
     * as a hash key breaks its lookup.
     */
    data class YanITManagementNotification(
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
     * Fields match the other subtypes, but data class equality also checks the type, so equal
     * fields across subtypes never compare equal.
     */
    data class YanPEInformativeNotification(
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

    data class YanPETransactionalNotification(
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
