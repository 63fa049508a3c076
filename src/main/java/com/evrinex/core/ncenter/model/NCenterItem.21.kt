package com.evrinex.core.ncenter.model

/**
 * All three subclasses have identical fields, so only the subclass type tells one kind of
 * notification from another.
 */
sealed class NCenterItem {

    /**
     * label and readAt are mutable but part of the generated equals and hashCode, so changing
     * either while the item is a set element or map key makes it unfindable there.
     */
    data class RRNewLevelNotification(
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

    data class RROnboardingNotification(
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

    data class RRMentoringNotification(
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
