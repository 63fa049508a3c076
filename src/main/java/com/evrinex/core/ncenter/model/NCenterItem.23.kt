package com.evrinex.core.ncenter.model

/**
 * Sealed, so a when over an item can be exhaustive without an else branch; adding a subclass
 * breaks compilation of such when expressions until they handle it.
 */
sealed class NCenterItem {

    abstract val notificationId: Int
    abstract val data: NCenterItemData
    /**
     * label and readAt are mutable yet feed the generated equals and hashCode, so changing them on
     * an item used as a hash key makes it unfindable.
     */
    abstract var label: String?
    abstract val userHydraId: String?
    abstract var readAt: String?
    abstract val createdAt: String?
    abstract val image: String?
    abstract val targetLink: String?
    abstract val notificationLink: String?

    data class YanHybrisCustomNotification(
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
     * Equality also depends on the subclass, so this never equals another subclass with identical
     * fields.
     */
    data class RRStepIntoSuccess(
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

    data class RRRemainActiveNotification(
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
