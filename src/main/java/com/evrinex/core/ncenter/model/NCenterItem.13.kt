package com.evrinex.core.ncenter.model

// This file is an excerpt of the sealed notification model NCenterItem. It shows three
// notification variants that hold the same fields and expose them through overridden properties.
// Members declared in other parts of the class and used here:
//   abstract val createdAt: String?
//   abstract val data: NCenterItemData
//   abstract val image: String?
//   abstract var label: String?
//   abstract val notificationId: Int
//   abstract val notificationLink: String?
//   abstract var readAt: String?
//   abstract val targetLink: String?
//   abstract val userHydraId: String?
sealed class NCenterItem {

    /**
     * Equality and hashCode include the mutable label and readAt, so changing either after the
     * item is put in a hash-based collection leaves it under a stale hash. The data property
     * narrows to CustomNotificationItemData, so code holding this variant reads it without a cast.
     */
    data class YanPELoyaltyNotification(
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
     * Same fields as the loyalty variant, but data-class equals checks the class, so the two never
     * compare equal.
     */
    data class YanPEManagementNotification(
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
     * label defaults to null, so construction may omit it.
     */
    data class YanBOInformativeNotification(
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
