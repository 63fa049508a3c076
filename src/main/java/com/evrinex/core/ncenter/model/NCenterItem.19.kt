package com.evrinex.core.ncenter.model

/**
 * Sealed, so an exhaustive when over NCenterItem covers only the three nested subclasses; adding a
 * subclass breaks those expressions until they handle it.
 */
sealed class NCenterItem {
    companion object {
        const val ACTOR_BUILD = "actor_build"
        const val ACTOR_RETAKE = "actor_retake"
        const val ACTOR_RETEST = "actor_retest"

        const val OBJECT_DOMAIN = "domain"
        const val OBJECT_QUEST = "quest"
        const val OBJECT_DOMAIN_TEST = "domain_based_test"
        const val OBJECT_KNOWLEDGE_TEST = "knowledge_test"
        const val OBJECT_HELP_SKILL = "help_skill"
        const val OBJECT_CODE = "code"
        const val OBJECT_COMMUNITY = "community"
        const val OBJECT_DAILY_WASK = "domain_daily_wask"
        const val OBJECT_QUIZ = "quiz"
        const val OBJECT_LINK_CONTENT = "content"

        private const val TYPE_APPROVAL = "Approval"
        const val APPROVAL_APPROVE = "Approved"
        const val APPROVAL_REJECT = "Rejected"
    }

    abstract val notificationId: Int

    abstract val data: NCenterItemData

    /**
     * label and readAt are mutable, yet every subclass is a data class, so changing either one
     * changes equals and hashCode; an item used as a hash set entry or map key cannot be found
     * after such an update.
     */
    abstract var label: String?
    abstract val userHydraId: String?
    abstract var readAt: String?

    abstract val createdAt: String?
    abstract val image: String?

    abstract val targetLink: String?
    abstract val notificationLink: String?

    data class AVCNLeaderTierNotification(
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
     * Like its siblings, narrows data to CustomNotificationItemData, and label may be omitted
     * because it defaults to null.
     */
    data class AVCNRepTierNotification(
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

    data class AVCNGoForGoldNotification(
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
