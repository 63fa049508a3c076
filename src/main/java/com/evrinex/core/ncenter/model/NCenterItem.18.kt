package com.evrinex.core.ncenter.model

/**
 * Sealed, so an exhaustive when over NCenterItem must handle every subclass here.
 */
sealed class NCenterItem {

    /**
     * label and readAt are var and count in data-class equals/hashCode, so changing them alters
     * equality and hashing.
     */
    data class AVCNNewTeamMemberOrderNotification(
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

    data class AVCNNewTeamMemberJoinNotification(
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
