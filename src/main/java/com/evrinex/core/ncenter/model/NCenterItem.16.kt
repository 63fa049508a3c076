package com.evrinex.core.ncenter.model

import com.evrinex.core.ncenter.model.NCenterItemData.CustomNotificationItemData

/**
 * Sealed, so a `when` over these subtypes can be exhaustive without `else`, and adding a subtype
 * makes such `when` expressions fail to compile until they handle it.
 */
sealed class NCenterItem {

    /**
     * `readAt` and `label` are mutable yet part of data-class `equals`/`hashCode`, so changing
     * them after use as a hash key breaks lookups.
     */
    data class YanGTLoyaltyNotification(
        override val notificationId: Int,
        override val data: CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    data class YanGTManagementNotification(
        override val notificationId: Int,
        override val data: CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()

    data class YanECInformativeNotification(
        override val notificationId: Int,
        override val data: CustomNotificationItemData,
        override var label: String? = null,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?
    ) : NCenterItem()
}
