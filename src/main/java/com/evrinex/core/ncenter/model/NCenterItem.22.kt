package com.evrinex.core.ncenter.model

/**
 * Sealed, so a when over the item kind can be exhaustive. label and readAt are var, and in the
 * data subclasses changing them changes equals and hashCode.
 */
sealed class NCenterItem {
    abstract val notificationId: Int
    /**
     * Each subclass narrows this to a non-null CustomNotificationItemData, so null can only come
     * from other subclasses.
     */
    abstract val data: NCenterItemData?
    abstract var label: String?
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?

    data class RRGoalSettingsNotification(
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
     * Same fields as RRGoalSettingsNotification; only the class tells the kinds apart, so equal
     * fields across kinds are still unequal.
     */
    data class RRSalesGoalNotification(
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

    data class RRBoosterKitNotification(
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
