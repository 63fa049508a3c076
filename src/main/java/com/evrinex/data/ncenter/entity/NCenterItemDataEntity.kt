/*
 * Holds the variants of a notification's data payload and turns each into the matching
 * NCenterItemData model. Nested title objects are mapped through their own toModel. The private
 * toLevel and toAuthor helpers at the end turn the optional level and author entities into
 * NCenterLevel and NCenterAuthor, and pass null through. Point counts that the payload leaves out
 * default to 0.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.ncenter.model.NCenterAuthor
import com.evrinex.core.ncenter.model.NCenterItemData
import com.evrinex.core.ncenter.model.NCenterItemTypeBadge
import com.evrinex.core.ncenter.model.NCenterLevel
import com.evrinex.core.ncenter.model.NCenterMessage

/**
 * The "data" payload of a notification. Which subclass is read depends on the NCenterItemEntity
 * subclass that holds it; keys are the server's names.
 */
sealed class NCenterItemDataEntity {

    /**
     * The only variant without a toModel, so no NCenterItemData is built from it here.
     */
    data class GifItemDataEntity(
        val title: String? = null
    ) : NCenterItemDataEntity()

    /**
     * baselinePoints is 0 when the key is absent, and a missing task becomes a null task in the
     * model.
     */
    data class TaskAvailableItemDataEntity(
        val task: NCenterItemTypeTaskEntity? = null,
        val baselinePoints: Int = 0
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.TaskAvailableItemData(task?.toModel(), baselinePoints)
    }

    /**
     * pointsReceived defaults to 0, so the model cannot tell zero points apart from a missing
     * value.
     */
    data class TaskCompletedItemDataEntity(
        val task: NCenterItemTypeTaskEntity? = null,
        val pointsReceived: Int = 0
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.TaskCompletedItemData(task?.toModel(), pointsReceived)
    }

    /**
     * The task and the unit config are each reduced to an NCenterTitle, and either may be null.
     */
    data class TaskReportApprovedItemDataEntity(
        val task: NCenterItemTypeTaskEntity? = null,
        val unitConfig: NCenterItemTypeUnitConfigEntity? = null,
        val pointsReceived: Int = 0
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.TaskReportApprovedItemData(
            task?.toModel(), unitConfig?.toModel(), pointsReceived
        )
    }

    /**
     * Has the same shape as the approved variant, but the count is carried as pointsWithheld.
     */
    data class TaskReportRejectedItemDataEntity(
        val task: NCenterItemTypeTaskEntity? = null,
        val unitConfig: NCenterItemTypeUnitConfigEntity? = null,
        val pointsWithheld: Int = 0
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.TaskReportRejectedItemData(
            task?.toModel(), unitConfig?.toModel(), pointsWithheld
        )
    }

    /**
     * Has the same shape again, with the count carried as pointsPending.
     */
    data class TaskInReviewNotificationItemDataEntity(
        val task: NCenterItemTypeTaskEntity? = null,
        val unitConfig: NCenterItemTypeUnitConfigEntity? = null,
        val pointsPending: Int = 0
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.TaskInReviewNotificationItemData(
            task?.toModel(), unitConfig?.toModel(), pointsPending
        )
    }

    data class BadgeNotificationItemDataEntity(
        val badge: NCenterItemTypeBadgeEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * The badge's id and title are copied into a new NCenterItemTypeBadge; with no badge the
         * model gets null.
         */
        fun toModel(): NCenterItemData = NCenterItemData.BadgeNotificationItemData(
            badge?.let { NCenterItemTypeBadge().apply { id = it.id; title = it.title } }
        )
    }

    data class LevelNotificationItemDataEntity(
        val level: NCenterItemTypeLevelEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * toLevel accepts a null receiver, so no safe call is needed on level.
         */
        fun toModel(): NCenterItemData = NCenterItemData.LevelNotificationItemData(level.toLevel())
    }

    data class CommentReplyNotificationItemDataEntity(
        val subject: NCenterItemSubjectEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * The reply's subject is reduced to its title.
         */
        fun toModel(): NCenterItemData = NCenterItemData.CommentReplyNotificationItemData(subject?.toModel())
    }

    data class NewPostNotificationItemDataEntity(
        val post: NCenterItemTypePostEntity? = null
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.NewPostNotificationItemData(post?.toModel())
    }

    data class PostCommentNotificationItemDataEntity(
        val post: NCenterItemTypePostEntity? = null,
        val comment: NCenterItemTypeCommentEntity? = null,
        val level: NCenterItemTypeLevelEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * The comment becomes an NCenterMessage of its body and author. The author may still be
         * null when the comment is present, and toAuthor then gives null.
         */
        fun toModel(): NCenterItemData = NCenterItemData.PostCommentNotificationItemData(
            post?.toModel(),
            comment?.let { NCenterMessage(it.body, it.author.toAuthor()) },
            level.toLevel()
        )
    }

    data class MessageNotificationItemDataEntity(
        val message: NCenterItemTypeMessageEntity? = null,
        val level: NCenterItemTypeLevelEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * The message is mapped the same way as a post comment, to body and author, and the
         * sender's level is mapped next to it.
         */
        fun toModel(): NCenterItemData = NCenterItemData.MessageNotificationItemData(
            message?.let { NCenterMessage(it.body, it.author.toAuthor()) },
            level.toLevel()
        )
    }

    data class ActivityDigestNotificationItemDataEntity(
        val title: String? = null,
        val level: NCenterItemTypeLevelEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * The title is passed through without mapping.
         */
        fun toModel(): NCenterItemData = NCenterItemData.ActivityDigestNotificationItemData(title, level.toLevel())
    }

    data class ManagementDigestNotificationItemDataEntity(
        val title: String? = null,
        val level: NCenterItemTypeLevelEntity? = null
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.ManagementDigestNotificationItemData(title, level.toLevel())
    }

    data class FlaggedContentNotificationItemDataEntity(
        val submitter: NCenterItemAuthorEntity? = null,
        val level: NCenterItemTypeLevelEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * A missing submitter gives a null author in the model.
         */
        fun toModel(): NCenterItemData = NCenterItemData.FlaggedContentNotificationItemData(
            submitter.toAuthor(), level.toLevel()
        )
    }

    data class CommunityRejectedNotificationItemDataEntity(
        val community: NCenterItemTypeCommunityEntity? = null
    ) : NCenterItemDataEntity() {
        /**
         * Only the community's title is kept, and the accepted variant below does the same.
         */
        fun toModel(): NCenterItemData = NCenterItemData.CommunityRejectedNotificationItemData(community?.toModel())
    }

    data class CommunityAcceptedNotificationItemDataEntity(
        val community: NCenterItemTypeCommunityEntity? = null
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.CommunityAcceptedNotificationItemData(community?.toModel())
    }

    data class CustomNotificationItemDataEntity(
        val title: String? = null,
        val text: String? = null,
        @SerializedName("message")
        val message: String? = null
    ) : NCenterItemDataEntity() {
        fun toModel(): NCenterItemData = NCenterItemData.CustomNotificationItemData(title, text, message)
    }
}

/**
 * A null level gives null; otherwise only the title and color are kept.
 */
private fun NCenterItemTypeLevelEntity?.toLevel(): NCenterLevel? = this?.let { NCenterLevel(it.title, it.color) }

/**
 * Keeps the first, last and full names, and a null author gives null.
 */
private fun NCenterItemAuthorEntity?.toAuthor(): NCenterAuthor? =
    this?.let { NCenterAuthor(it.firstName, it.lastName, it.fullName) }
