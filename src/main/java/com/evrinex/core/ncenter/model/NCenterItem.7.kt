package com.evrinex.core.ncenter.model

/**
 * Sealed, so a `when` over items without an else branch must list all three subclasses, and adding
 * a subclass makes such `when`s fail to compile until they cover it.
 */
sealed class NCenterItem {

    abstract val notificationId: Int
    /**
     * Every subclass narrows this to CustomNotificationItemData.
     */
    abstract val data: NCenterItemData
    /**
     * Mutable, and every subclass is a data class whose equals and hashCode include label and
     * readAt, so changing either alters equality and hash of an item already held in a set or map
     * key.
     */
    abstract var label: String?
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?

    data class YanFollowUpNotification(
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
     * The subclasses share identical fields, so only the class tells them apart.
     */
    data class YanEURecognitionNotification(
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

    data class YanEUInformativeNotification(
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
