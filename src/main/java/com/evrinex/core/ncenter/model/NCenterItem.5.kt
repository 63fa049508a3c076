package com.evrinex.core.ncenter.model

/**
 * Sealed, so a `when` over items is exhaustive without an else branch. readAt and label are
 * mutable constructor properties of each data class, so setting them changes equals and hashCode.
 * Don't mutate an item while it is a key in a hash-based set or map.
 */
sealed class NCenterItem {
    abstract val notificationId: Int
    /**
     * Each subclass narrows this to its own NCenterItemData subtype, so an item's kind and payload
     * cannot mismatch.
     */
    abstract val data: NCenterItemData
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?
    abstract var label: String?

    data class ManagementDigestNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.ManagementDigestNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    /**
     * As in every subclass, label defaults to null and can be assigned after construction.
     */
    data class FlaggedContentNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.FlaggedContentNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    data class CommunityRejectedNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.CommunityRejectedNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()
}
