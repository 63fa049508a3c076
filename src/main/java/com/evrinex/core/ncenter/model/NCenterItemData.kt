/*
 * Every field has a default, null for references and 0 for point counts, so each subtype can be
 * built with no arguments and given only what its payload supplies. As a result, a missing count
 * and a real zero both read as 0. Task subtypes carry the task's title and a points count. Post,
 * community and reply subtypes carry a title. Message-like subtypes carry a message or author
 * together with a level.
 */
package com.evrinex.core.ncenter.model

/**
 * The payload of a notification; each NCenterItem subclass carries its own subtype.
 */
sealed class NCenterItemData {

    data class TaskAvailableItemData(
        val task: NCenterTitle? = null,
        val baselinePoints: Int = 0
    ) : NCenterItemData()

    data class TaskCompletedItemData(
        val task: NCenterTitle? = null,
        val pointsReceived: Int = 0
    ) : NCenterItemData()

    /**
     * The three report outcomes share task and unitConfig and differ only in what their count
     * means: points received, withheld or pending.
     */
    data class TaskReportApprovedItemData(
        val task: NCenterTitle? = null,
        val unitConfig: NCenterTitle? = null,
        val pointsReceived: Int = 0
    ) : NCenterItemData()

    data class TaskReportRejectedItemData(
        val task: NCenterTitle? = null,
        val unitConfig: NCenterTitle? = null,
        val pointsWithheld: Int = 0
    ) : NCenterItemData()

    data class TaskInReviewNotificationItemData(
        val task: NCenterTitle? = null,
        val unitConfig: NCenterTitle? = null,
        val pointsPending: Int = 0
    ) : NCenterItemData()

    data class BadgeNotificationItemData(
        val badge: NCenterItemTypeBadge? = null
    ) : NCenterItemData()

    data class LevelNotificationItemData(
        val level: NCenterLevel? = null
    ) : NCenterItemData()

    data class CommentReplyNotificationItemData(
        val subject: NCenterTitle? = null
    ) : NCenterItemData()

    data class NewPostNotificationItemData(
        val post: NCenterTitle? = null
    ) : NCenterItemData()

    data class PostCommentNotificationItemData(
        val post: NCenterTitle? = null,
        val comment: NCenterMessage? = null,
        val level: NCenterLevel? = null
    ) : NCenterItemData()

    data class MessageNotificationItemData(
        val message: NCenterMessage? = null,
        val level: NCenterLevel? = null
    ) : NCenterItemData()

    /**
     * The activity and management digests have the same shape, and so do community accepted and
     * rejected; code must branch on the subtype, not on the fields.
     */
    data class ActivityDigestNotificationItemData(
        val title: String? = null,
        val level: NCenterLevel? = null
    ) : NCenterItemData()

    data class ManagementDigestNotificationItemData(
        val title: String? = null,
        val level: NCenterLevel? = null
    ) : NCenterItemData()

    data class FlaggedContentNotificationItemData(
        val submitter: NCenterAuthor? = null,
        val level: NCenterLevel? = null
    ) : NCenterItemData()

    data class CommunityRejectedNotificationItemData(
        val community: NCenterTitle? = null
    ) : NCenterItemData()

    data class CommunityAcceptedNotificationItemData(
        val community: NCenterTitle? = null
    ) : NCenterItemData()

    /**
     * A message written on the server; text is shown when message is empty.
     */
    data class CustomNotificationItemData(
        val title: String? = null,
        val text: String? = null,
        val message: String? = null
    ) : NCenterItemData()
}
