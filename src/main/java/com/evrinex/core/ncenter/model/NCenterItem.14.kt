package com.evrinex.core.ncenter.model

/**
 * Sealed hierarchy: every subclass is declared here, so a `when` over NCenterItem is exhaustive
 * and a new notification kind forces every such `when` to handle it. The three kinds have
 * identical fields and differ only by type. label and readAt are mutable while they are part of
 * the data-class equals and hashCode, so changing either after an item is used as a hash key or
 * set element makes it unfindable. label's null default only helps named-argument calls, since it
 * sits before parameters that have no default.
 */
sealed class NCenterItem {

    /**
     * Custom loyalty notification of the notification center.
     * @property notificationId id of the notification
     * @property data custom notification data
     * @property label (optional) label of the item
     * @property userHydraId (optional) hydra id of the user
     * @property readAt (optional) time the notification was read
     * @property createdAt (optional) time the notification was created
     * @property image (optional) image of the item
     * @property targetLink (optional) target link of the item
     * @property notificationLink (optional) notification link of the item
     */
    data class YanBOLoyaltyNotification(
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
     * Custom management notification of the notification center.
     * @property notificationId id of the notification
     * @property data custom notification data
     * @property label (optional) label of the item
     * @property userHydraId (optional) hydra id of the user
     * @property readAt (optional) time the notification was read
     * @property createdAt (optional) time the notification was created
     * @property image (optional) image of the item
     * @property targetLink (optional) target link of the item
     * @property notificationLink (optional) notification link of the item
     */
    data class YanBOManagementNotification(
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
     * Custom informative notification of the notification center.
     * @property notificationId id of the notification
     * @property data custom notification data
     * @property label (optional) label of the item
     * @property userHydraId (optional) hydra id of the user
     * @property readAt (optional) time the notification was read
     * @property createdAt (optional) time the notification was created
     * @property image (optional) image of the item
     * @property targetLink (optional) target link of the item
     * @property notificationLink (optional) notification link of the item
     */
    data class YanMXInformativeNotification(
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
