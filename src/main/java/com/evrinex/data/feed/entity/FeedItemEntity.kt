/*
 * Converts a raw feed entry into a FeedItem subtype chosen by its type string, filling it from the
 * user, the timestamp and the one payload field that matches that type; the other payload fields
 * are ignored.
 */
package com.evrinex.data.feed.entity

import com.evrinex.core.comment.model.Comment
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.level.refactor.UserLevel
import com.evrinex.data.badge.entity.BadgeItemEntity
import com.evrinex.data.discussions.entity.DiscussionEntity
import com.evrinex.data.task.refactor.entity.UserTaskEntity
import com.evrinex.data.user.refactor.entity.UserEntity

data class FeedItemEntity(
    val user: UserEntity? = null,
    val comment: Comment? = null,
    val post: DiscussionEntity? = null,
    val user_task: UserTaskEntity? = null,
    val badge: BadgeItemEntity? = null,
    val level: UserLevel? = null,
    val created_at: String? = null,
    val type: String,
) {
    fun toModel(): FeedItem {
        // Matching is exact on the full type string, so any unknown or differently spelled type
        // gives an EmptyItem instead of failing.
        return when (type) {
            "ext.level.achieved" -> {
                // Level is already a core model and is passed through unconverted; a missing level
                // or user stays null.
                FeedItem.Achieved(user?.toModel(), created_at, level)
            }
            "ext.badge.awarded" -> {
                FeedItem.BadgeAwarded(user?.toModel(), created_at, badge?.toModel())
            }
            "ext.task.completed" -> {
                FeedItem.TaskCompleted(user?.toModel(), created_at, user_task?.toModel())
            }
            "ext.task.started" -> {
                FeedItem.TaskStarted(user?.toModel(), created_at, user_task?.toModel())
            }
            "ext.task.task_completion_points" -> {
                // Points events read the same user_task payload as task start and completion.
                FeedItem.PointsAwarded(user?.toModel(), created_at, user_task?.toModel())
            }
            "ext.post.created" -> {
                FeedItem.PostCreated(user?.toModel(), created_at, post?.toModel())
            }
            "ext.post.comment.created" -> {
                // Comment is already a core model and is passed unchanged.
                FeedItem.CommentPost(user?.toModel(), created_at, comment)
            }
            "ext.task.comment.created" -> {
                FeedItem.CommentTask(user?.toModel(), created_at, comment)
            }
            else -> FeedItem.EmptyItem()
        }

    }
}
