package com.evrinex.data.ncenter.adapter

import com.google.gson.TypeAdapterFactory
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.util.RuntimeTypeAdapterFactory

/**
 * Gson picks the NCenterItemEntity subclass from the notification's "type" (the push types). A
 * type with no label here reads as null and is left out of the list.
 */
fun createNotificationsTypeAdapter(): TypeAdapterFactory = RuntimeTypeAdapterFactory
    .of(NCenterItemEntity::class.java, "type")
    .registerSubtype(NCenterItemEntity.BadgeNotificationEntity::class.java, "ext.badge.new")
    .registerSubtype(NCenterItemEntity.LevelNotificationEntity::class.java, "ext.level.achieved")
    .registerSubtype(NCenterItemEntity.TaskAvailableNotificationEntity::class.java, "ext.task.available")
    .registerSubtype(NCenterItemEntity.TaskCompletedNotificationEntity::class.java, "ext.task.completed")
    .registerSubtype(
        NCenterItemEntity.TaskReportApprovedNotificationEntity::class.java,
        "ext.task.unit_result.approved"
    )
    .registerSubtype(
        NCenterItemEntity.TaskReportRejectedNotificationEntity::class.java,
        "ext.task.unit_result.rejected"
    )
    .registerSubtype(
        NCenterItemEntity.TaskInAdminReviewNotificationEntity::class.java,
        "ext.task.unit_result.in_review"
    )
    .registerSubtype(NCenterItemEntity.CommentReplyNotificationEntity::class.java, "ext.comment.reply")
    .registerSubtype(NCenterItemEntity.NewPostNotificationEntity::class.java, "ext.post.new")
    .registerSubtype(NCenterItemEntity.NewPostCommentNotificationEntity::class.java, "ext.post_comment.new")
    .registerSubtype(NCenterItemEntity.MessageNotificationEntity::class.java, "ext.message.new")
    .registerSubtype(NCenterItemEntity.ActivityDigestNotificationEntity::class.java, "ext.digest.activity")
    .registerSubtype(NCenterItemEntity.ManagementDigestNotificationEntity::class.java, "ext.digest.management")
    .registerSubtype(NCenterItemEntity.FlaggedContentNotificationEntity::class.java, "ext.flag.new")
    .registerSubtype(
        NCenterItemEntity.CommunityRejectedNotificationEntity::class.java,
        "core.community.membership_request.rejected"
    )
    .registerSubtype(
        NCenterItemEntity.CommunityAcceptedNotificationEntity::class.java,
        "core.community.membership_request.accepted"
    )
    .registerSubtype(NCenterItemEntity.CustomNotificationEntity::class.java, "core.notification.custom")
