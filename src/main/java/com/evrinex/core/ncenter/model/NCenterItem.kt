package com.evrinex.core.ncenter.model

/**
 * Sealed: a when over these three subclasses needs no else branch. readAt and label are mutable
 * yet count in data-class equals and hashCode, so changing them moves an item already held in a
 * hash-based set or map.
 */
sealed class NCenterItem {

    abstract val notificationId: Int
    /**
     * Each subclass narrows this to its own NCenterItemData subtype.
     */
    abstract val data: NCenterItemData
    abstract val userHydraId: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?
    abstract val createdAt: String?
    abstract var readAt: String?
    abstract var label: String?

    data class TaskAvailableNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.TaskAvailableItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    data class LevelNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.LevelNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

    data class BadgeNotification(
        override val notificationId: Int,
        override val data: NCenterItemData.BadgeNotificationItemData,
        override val userHydraId: String?,
        override var readAt: String?,
        override val createdAt: String?,
        override val image: String?,
        override val targetLink: String?,
        override val notificationLink: String?,
        override var label: String? = null
    ) : NCenterItem()

}
