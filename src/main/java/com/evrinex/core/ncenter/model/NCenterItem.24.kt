package com.evrinex.core.ncenter.model

sealed class NCenterItem {
    /**
     * label and readAt are var, and data classes include them in equals and hashCode, so changing
     * either after an item is put in a hash-based collection breaks its lookup.
     */
    public abstract var label: String?
    public abstract val notificationId: Int
    public abstract val data: NCenterItemData?
    public abstract val userHydraId: String?
    public abstract var readAt: String?
    public abstract val createdAt: String?
    public abstract val image: String?
    public abstract val targetLink: String?
    public abstract val notificationLink: String?

    public data class UnknownNotification(
        override var label: String? = null,
        override val notificationId: Int,
        override val data: NCenterItemData? = null,
        override val userHydraId: String? = null,
        override var readAt: String? = null,
        override val createdAt: String? = null,
        override val image: String? = null,
        override val targetLink: String? = null,
        override val notificationLink: String? = null,
    ) : NCenterItem()

    /**
     * Header's createdAt is var, unlike the other subclasses, so it can be set after construction.
     */
    public data class Header(
        override var label: String? = null,
        override val notificationId: Int = 0,
        override val data: NCenterItemData? = null,
        override val userHydraId: String? = null,
        override var readAt: String? = null,
        override var createdAt: String? = null,
        override val image: String? = null,
        override val targetLink: String? = null,
        override val notificationLink: String? = null,
    ) : NCenterItem()

    /**
     * Loader defaults notificationId to -1, so two default Loaders compare equal.
     */
    public data class Loader(
        override var label: String? = null,
        override val notificationId: Int = -1,
        override val data: NCenterItemData? = null,
        override val userHydraId: String? = null,
        override var readAt: String? = null,
        override val createdAt: String? = null,
        override val image: String? = null,
        override val targetLink: String? = null,
        override val notificationLink: String? = null,
    ) : NCenterItem()
}
