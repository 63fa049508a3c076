package com.evrinex.core.ncenter.model

/**
 * Sealed, so a `when` over these subtypes can be exhaustive; adding a subtype forces updates to
 * each exhaustive `when`.
 */
sealed class NCenterItem {

    /**
     * label and readAt are vars yet feed the generated equals and hashCode, so mutating an item
     * kept in a hash set or map breaks its lookup.
     */
    data class AVCNFirstYearNotification(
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

    data class AVCNHappyBirthdayNotification(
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

    data class RRNewRecruitNotification(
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
