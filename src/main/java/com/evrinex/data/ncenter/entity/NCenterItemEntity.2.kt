package com.evrinex.data.ncenter.entity

/**
 * Sealed, so a when over these subclasses is exhaustive, and adding one breaks every such when
 * lacking an else. Each subclass wraps exactly one data value.
 */
sealed class NCenterItemEntity {
    data class GifOfTheDayEntity(val data: NCenterItemDataEntity.GifItemDataEntity) : NCenterItemEntity()

    data class BadgeNotificationEntity(val data: NCenterItemDataEntity.BadgeNotificationItemDataEntity) : NCenterItemEntity()

    data class LevelNotificationEntity(val data: NCenterItemDataEntity.LevelNotificationItemDataEntity) : NCenterItemEntity()

    data class TaskAvailableNotificationEntity(val data: NCenterItemDataEntity.TaskAvailableItemDataEntity) : NCenterItemEntity()

    data class TaskCompletedNotificationEntity(val data: NCenterItemDataEntity.TaskCompletedItemDataEntity) : NCenterItemEntity()

    data class TaskReportApprovedNotificationEntity(val data: NCenterItemDataEntity.TaskReportApprovedItemDataEntity) : NCenterItemEntity()

    data class TaskReportRejectedNotificationEntity(val data: NCenterItemDataEntity.TaskReportRejectedItemDataEntity) : NCenterItemEntity()

    /**
     * Shares its data type with TaskInUserReviewNotificationEntity, so only this wrapper class
     * tells admin review from user review; matching on the data type alone cannot.
     */
    data class TaskInAdminReviewNotificationEntity(val data: NCenterItemDataEntity.TaskInReviewNotificationItemDataEntity) : NCenterItemEntity()

    data class TaskInUserReviewNotificationEntity(val data: NCenterItemDataEntity.TaskInReviewNotificationItemDataEntity) : NCenterItemEntity()

    data class CommentReplyNotificationEntity(val data: NCenterItemDataEntity.CommentReplyNotificationItemDataEntity) : NCenterItemEntity()

    data class NewPostNotificationEntity(val data: NCenterItemDataEntity.NewPostNotificationItemDataEntity) : NCenterItemEntity()

    data class NewPostCommentNotificationEntity(val data: NCenterItemDataEntity.PostCommentNotificationItemDataEntity) : NCenterItemEntity()

    data class MessageNotificationEntity(val data: NCenterItemDataEntity.MessageNotificationItemDataEntity) : NCenterItemEntity()
}
