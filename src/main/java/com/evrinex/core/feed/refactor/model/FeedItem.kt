/*
 * Models the activity feed as a closed set of subtypes, so a when over FeedItem can cover every
 * case without an else branch. The eight activity subtypes are data classes that carry a user, a
 * timestamp string and one nullable payload. The two list-row subtypes return null for both user
 * and createdAt.
 */
package com.evrinex.core.feed.refactor.model

import com.evrinex.core.badge.model.BadgeItem
import com.evrinex.core.comment.model.Comment
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.level.refactor.UserLevel
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.user.refactor.model.User
import java.util.UUID

/**
 * One entry of the activity feed: who did what, and when. LoadMore and EmptyItem are rows of the
 * list, not activities.
 */
sealed class FeedItem {
    abstract val user: User?
    abstract val createdAt: String?

    /**
     * Drawn once per item, so it tells rows of one list apart.
     */
    val id: String = UUID.randomUUID().toString()

    /**
     * id lives in the base class, not in the constructor, so equals and hashCode of these data
     * classes ignore it. Two Achieved items with the same user, time and level are equal even
     * though their ids differ.
     */
    data class Achieved(
        override val user: User?,
        override val createdAt: String?,
        val userLevel: UserLevel?
    ) : FeedItem()

    data class BadgeAwarded(
        override val user: User?,
        override val createdAt: String?,
        val badge: BadgeItem?
    ) : FeedItem()

    data class TaskCompleted(
        override val user: User?,
        override val createdAt: String?,
        val userTask: UserTask?
    ) : FeedItem()

    data class TaskStarted(
        override val user: User?,
        override val createdAt: String?,
        val userTask: UserTask?
    ) : FeedItem()

    /**
     * PointsAwarded carries a UserTask, as TaskCompleted and TaskStarted do, so only the subtype
     * tells these three apart.
     */
    data class PointsAwarded(
        override val user: User?,
        override val createdAt: String?,
        val userTask: UserTask?
    ) : FeedItem()

    data class PostCreated(
        override val user: User?,
        override val createdAt: String?,
        val discussion: Discussion?
    ) : FeedItem()

    data class CommentPost(
        override val user: User?,
        override val createdAt: String?,
        val comment: Comment?
    ) : FeedItem()

    data class CommentTask(
        override val user: User?,
        override val createdAt: String?,
        val comment: Comment?
    ) : FeedItem()

    /**
     * EmptyItem and LoadMore are plain classes, so equality is identity: two separate EmptyItem
     * instances are never equal.
     */
    class EmptyItem : FeedItem() {
        override val user: User? get() = null
        override val createdAt: String? get() = null
    }

    class LoadMore : FeedItem() {
        override val user: User? get() = null
        override val createdAt: String? get() = null
    }
}
