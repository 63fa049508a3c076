/*
 * Converts parsed notification-center records into the domain's NCenterItem models. The sealed
 * base holds the envelope fields every notification carries. Each nested data class adds only a
 * typed payload in data. toModel() picks the matching NCenterItem constructor by the entity's
 * Kotlin class, copies the envelope and converts the payload through its own toModel(), casting it
 * to the expected NCenterItemData subtype. The envelope fields are mutable vars outside every
 * constructor, so they are set after construction and must be filled before toModel() runs. GIF
 * entities have no model, and converting one throws.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterItemData
import com.evrinex.data.ncenter.entity.NCenterItemDataEntity.CustomNotificationItemDataEntity

// Base of all notification-center entities: holds the shared fields and maps each
// concrete entity subtype to its matching NCenterItem model in toModel().
sealed class NCenterItemEntity {

    /**
     * Passed to each model as notificationId. It defaults to 0, so an entity whose source has no
     * id still converts, with 0 as its id. It is declared in the sealed body and not in any
     * subclass constructor, so the subclasses' generated equals, hashCode, toString and copy
     * ignore it.
     */
    var id: Int = 0
    /**
     * toModel() never reads this. The model variant comes from the entity's Kotlin class, so this
     * string is neither checked against that class nor copied into the result.
     */
    var type: String? = null

    /**
     * Gson fills this from the JSON key user, not from the property name, so renaming the Kotlin
     * property leaves the wire format unchanged. toModel() passes it through as userHydraId,
     * including null. Example: "user":"abc" becomes userHydraId abc on the model.
     */
    @SerializedName("user")
    var userHydraId: String? = null
    /**
     * Copied unchanged into the model's targetLink, and a null stays null.
     */
    var targetLink: String? = null
    /**
     * Copied unchanged into the model's notificationLink. Like the other nullable envelope fields,
     * it remains null when the source omits it.
     */
    var notificationLink: String? = null
    /**
     * Under Gson's default field naming, this snake_case name is also the JSON key, which is why
     * it differs from the camelCase properties. toModel() renames it to readAt. A null passes
     * through, and its text is not parsed here.
     */
    var read_at: String? = null
    /**
     * Follows the read_at pattern: the key comes from the property name, and toModel() hands the
     * raw string to createdAt without parsing or validating it.
     */
    var created_at: String? = null
    /**
     * Passed straight into the model's image, with no fallback value when it is null.
     */
    var image: String? = null

    /**
     * Uses an exhaustive when over the sealed subclasses, so adding a subclass fails to compile
     * until a branch is added here. Each branch smart-casts this and converts its data with
     * data.toModel(). It then casts the result with as to that variant's payload type, which
     * throws ClassCastException if the payload converted to another NCenterItemData subtype.
     * Example: a BadgeNotificationEntity with id 42 and user abc yields BadgeNotification with
     * notificationId 42 and userHydraId abc. Branch order does not matter, since each data class
     * is final and an object matches exactly one is check.
     */
    fun toModel(): NCenterItem = when (this) {
        is BadgeNotificationEntity -> NCenterItem.BadgeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.BadgeNotificationItemData
        )

        is LevelNotificationEntity -> NCenterItem.LevelNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.LevelNotificationItemData
        )

        is TaskAvailableNotificationEntity -> NCenterItem.TaskAvailableNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskAvailableItemData
        )

        is TaskCompletedNotificationEntity -> NCenterItem.TaskCompletedNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskCompletedItemData
        )

        is TaskReportApprovedNotificationEntity -> NCenterItem.TaskReportApprovedNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskReportApprovedItemData
        )

        is TaskReportRejectedNotificationEntity -> NCenterItem.TaskReportRejectedNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskReportRejectedItemData
        )

        is TaskInAdminReviewNotificationEntity -> NCenterItem.TaskInReviewNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskInReviewNotificationItemData
        )

        is TaskInUserReviewNotificationEntity -> NCenterItem.TaskInReviewNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskInReviewNotificationItemData
        )

        is CommentReplyNotificationEntity -> NCenterItem.CommentReplyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CommentReplyNotificationItemData
        )

        is NewPostNotificationEntity -> NCenterItem.NewPostNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.NewPostNotificationItemData
        )

        is NewPostCommentNotificationEntity -> NCenterItem.NewPostCommentNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.PostCommentNotificationItemData
        )

        is MessageNotificationEntity -> NCenterItem.MessageNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.MessageNotificationItemData
        )

        is ActivityDigestNotificationEntity -> NCenterItem.ActivityDigestNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.ActivityDigestNotificationItemData
        )

        is ManagementDigestNotificationEntity -> NCenterItem.ManagementDigestNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.ManagementDigestNotificationItemData
        )

        is FlaggedContentNotificationEntity -> NCenterItem.FlaggedContentNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.FlaggedContentNotificationItemData
        )

        is CommunityRejectedNotificationEntity -> NCenterItem.CommunityRejectedNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CommunityRejectedNotificationItemData
        )

        is CommunityAcceptedNotificationEntity -> NCenterItem.CommunityAcceptedNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CommunityAcceptedNotificationItemData
        )

        is CustomNotificationEntity -> NCenterItem.CustomNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanProductivityNotificationEntity -> NCenterItem.YanProductivityNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanFollowUpNotificationEntity -> NCenterItem.YanFollowUpNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEURecognitionNotificationEntity -> NCenterItem.YanEURecognitionNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEULoyaltyNotificationEntity -> NCenterItem.YanEULoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEUInformativeNotificationEntity -> NCenterItem.YanEUInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEUManagementNotificationEntity -> NCenterItem.YanEUManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEUTransactionalNotificationEntity -> NCenterItem.YanEUTransactionalNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPELoyaltyNotificationEntity -> NCenterItem.YanPELoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPEInformativeNotificationEntity -> NCenterItem.YanPEInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPEManagementNotificationEntity -> NCenterItem.YanPEManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPETransactionalNotificationEntity -> NCenterItem.YanPETransactionalNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCORecognitionNotificationEntity -> NCenterItem.YanCORecognitionNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOLoyaltyNotificationEntity -> NCenterItem.YanCOLoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOInformativeNotificationEntity -> NCenterItem.YanCOInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOManagementNotificationEntity -> NCenterItem.YanCOManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOTransactionalNotificationEntity -> NCenterItem.YanCOTransactionalNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanBOLoyaltyNotificationEntity -> NCenterItem.YanBOLoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanBOInformativeNotificationEntity -> NCenterItem.YanBOInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanBOManagementNotificationEntity -> NCenterItem.YanBOManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanMXLoyaltyNotificationEntity -> NCenterItem.YanMXLoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanMXInformativeNotificationEntity -> NCenterItem.YanMXInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanMXManagementNotificationEntity -> NCenterItem.YanMXManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanGTLoyaltyNotificationEntity -> NCenterItem.YanGTLoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanGTInformativeNotificationEntity -> NCenterItem.YanGTInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanGTManagementNotificationEntity -> NCenterItem.YanGTManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanECLoyaltyNotificationEntity -> NCenterItem.YanECLoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanECInformativeNotificationEntity -> NCenterItem.YanECInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanECManagementNotificationEntity -> NCenterItem.YanECManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITRecognitionNotificationEntity -> NCenterItem.YanITRecognitionNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITLoyaltyNotificationEntity -> NCenterItem.YanITLoyaltyNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITInformativeNotificationEntity -> NCenterItem.YanITInformativeNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITManagementNotificationEntity -> NCenterItem.YanITManagementNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITTransactionalNotificationEntity -> NCenterItem.YanITTransactionalNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNLeaderNotificationEntity -> NCenterItem.AVCNLeaderNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNNewTeamMemberOrderNotificationEntity -> NCenterItem.AVCNNewTeamMemberOrderNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNNewTeamMemberJoinNotificationEntity -> NCenterItem.AVCNNewTeamMemberJoinNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNLeaderTierNotificationEntity -> NCenterItem.AVCNLeaderTierNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNRepTierNotificationEntity -> NCenterItem.AVCNRepTierNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNGoForGoldNotificationEntity -> NCenterItem.AVCNGoForGoldNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNFirstYearNotificationEntity -> NCenterItem.AVCNFirstYearNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNHappyBirthdayNotificationEntity -> NCenterItem.AVCNHappyBirthdayNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRNewRecruitNotificationEntity -> NCenterItem.RRNewRecruitNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRNewLevelNotificationEntity -> NCenterItem.RRNewLevelNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RROnboardingNotificationEntity -> NCenterItem.RROnboardingNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRMentoringNotificationEntity -> NCenterItem.RRMentoringNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRGoalSettingsNotificationEntity -> NCenterItem.RRGoalSettingsNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRSalesGoalNotificationEntity -> NCenterItem.RRSalesGoalNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRBoosterKitNotificationEntity -> NCenterItem.RRBoosterKitNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRRemainActiveNotificationEntity -> NCenterItem.RRRemainActiveNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRStepIntoSuccessNotificationEntity -> NCenterItem.RRStepIntoSuccess(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanHybrisCustomNotificationEntity -> NCenterItem.YanHybrisCustomNotification(
            notificationId = id,
            userHydraId = userHydraId,
            readAt = read_at,
            createdAt = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is GifOfTheDayEntity ->
            throw UnsupportedOperationException("The notification centre shows no GIF items")
    }

    /**
     * This is the only subtype with no NCenterItem counterpart, and toModel() throws
     * UnsupportedOperationException for it. Code that converts a mixed list must drop these
     * entries first or catch the exception; an uncaught throw ends the mapping at the first GIF
     * entry. Its payload type, GifItemDataEntity, is used by no other subtype here.
     */
    data class GifOfTheDayEntity(val data: NCenterItemDataEntity.GifItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to BadgeNotification, with the payload cast to BadgeNotificationItemData. Its
     * generated equals and hashCode compare only data. Two badge entities with ids 1 and 2 but
     * equal payloads are therefore equal, and distinct() or a set keeps only one of them.
     */
    data class BadgeNotificationEntity(val data: NCenterItemDataEntity.BadgeNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to LevelNotification, with the payload cast to LevelNotificationItemData. copy()
     * rebuilds through the constructor, so on the copy the id, links, timestamps and image return
     * to their defaults of 0 and null unless they are set again.
     */
    data class LevelNotificationEntity(val data: NCenterItemDataEntity.LevelNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to TaskAvailableNotification. toModel() casts its converted payload to
     * TaskAvailableItemData, so the payload's own conversion must produce that type.
     */
    data class TaskAvailableNotificationEntity(val data: NCenterItemDataEntity.TaskAvailableItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to TaskCompletedNotification, with the converted payload cast to
     * TaskCompletedItemData.
     */
    data class TaskCompletedNotificationEntity(val data: NCenterItemDataEntity.TaskCompletedItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to TaskReportApprovedNotification, with its payload cast to
     * TaskReportApprovedItemData.
     */
    data class TaskReportApprovedNotificationEntity(val data: NCenterItemDataEntity.TaskReportApprovedItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to TaskReportRejectedNotification, with its payload cast to
     * TaskReportRejectedItemData.
     */
    data class TaskReportRejectedNotificationEntity(val data: NCenterItemDataEntity.TaskReportRejectedItemDataEntity) : NCenterItemEntity()

    /**
     * Shares TaskInReviewNotificationItemDataEntity with TaskInUserReviewNotificationEntity, and
     * both convert to the same TaskInReviewNotification. The admin-versus-user difference lives
     * only in which entity class was built. Code that needs that difference must read it before
     * calling toModel().
     */
    data class TaskInAdminReviewNotificationEntity(val data: NCenterItemDataEntity.TaskInReviewNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Converted exactly like the admin-review entity, with the same model class and the same cast
     * to TaskInReviewNotificationItemData. An admin and a user entity with equal payloads are not
     * equal to each other, because generated equals also checks the class. Their models, however,
     * are built from the same fields in the same way.
     */
    data class TaskInUserReviewNotificationEntity(val data: NCenterItemDataEntity.TaskInReviewNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to CommentReplyNotification, with its payload cast to
     * CommentReplyNotificationItemData.
     */
    data class CommentReplyNotificationEntity(val data: NCenterItemDataEntity.CommentReplyNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to NewPostNotification, with its payload cast to NewPostNotificationItemData.
     */
    data class NewPostNotificationEntity(val data: NCenterItemDataEntity.NewPostNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Its payload is PostCommentNotificationItemDataEntity. toModel() casts the converted payload
     * to PostCommentNotificationItemData while building NewPostCommentNotification. The class name
     * and payload name differ, so trace it by the payload name.
     */
    data class NewPostCommentNotificationEntity(val data: NCenterItemDataEntity.PostCommentNotificationItemDataEntity) : NCenterItemEntity()

    /**
     * Converts to MessageNotification, with its payload cast to MessageNotificationItemData.
     */
    data class MessageNotificationEntity(val data: NCenterItemDataEntity.MessageNotificationItemDataEntity) : NCenterItemEntity()


    /**
     * Converts to ActivityDigestNotification, with its payload cast to
     * ActivityDigestNotificationItemData.
     */
    data class ActivityDigestNotificationEntity(
        val data: NCenterItemDataEntity.ActivityDigestNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Converts to ManagementDigestNotification, with its payload cast to
     * ManagementDigestNotificationItemData.
     */
    data class ManagementDigestNotificationEntity(
        val data: NCenterItemDataEntity.ManagementDigestNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Converts to FlaggedContentNotification, with its payload cast to
     * FlaggedContentNotificationItemData.
     */
    data class FlaggedContentNotificationEntity(
        val data: NCenterItemDataEntity.FlaggedContentNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Converts to CommunityRejectedNotification, with its payload cast to
     * CommunityRejectedNotificationItemData.
     */
    data class CommunityRejectedNotificationEntity(
        val data: NCenterItemDataEntity.CommunityRejectedNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Converts to CommunityAcceptedNotification, with its payload cast to
     * CommunityAcceptedNotificationItemData.
     */
    data class CommunityAcceptedNotificationEntity(
        val data: NCenterItemDataEntity.CommunityAcceptedNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Converts to CustomNotification, with its payload cast to CustomNotificationItemData. Every
     * subtype declared after this one has the same payload type and the same cast. For those
     * subtypes, the entity class alone decides which NCenterItem variant is built.
     */
    data class CustomNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanProductivityNotification from the shared custom payload. toString() on this entity
     * shows only data, so a logged entity shows neither its id nor its links.
     */
    data class YanProductivityNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanFollowUpNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanFollowUpNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanEURecognitionNotification from the shared custom payload type.
     */
    data class YanEURecognitionNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanEUInformativeNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanEUInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanEUTransactionalNotification. As on every subtype here, data is a val, but the
     * inherited envelope fields stay mutable vars after conversion.
     */
    data class YanEUTransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()


    /**
     * Builds YanEULoyaltyNotification from the shared custom payload. The trailing comma in the
     * constructor has no effect on the class.
     */
    data class YanEULoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanEUManagementNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanEUManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanCORecognitionNotification from the shared custom payload type.
     */
    data class YanCORecognitionNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanCOInformativeNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanCOInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanCOTransactionalNotification. Because hashCode ignores the envelope, changing id or
     * links after the entity is put in a hash-based collection does not move its entry.
     */
    data class YanCOTransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanCOLoyaltyNotification from the shared custom payload.
     */
    data class YanCOLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanCOManagementNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanCOManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanITRecognitionNotification from the shared custom payload type.
     */
    data class YanITRecognitionNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanITInformativeNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanITInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanITTransactionalNotification from the shared custom payload.
     */
    data class YanITTransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanITLoyaltyNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanITLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanITManagementNotification from the shared custom payload type.
     */
    data class YanITManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()


    /**
     * Builds YanPEInformativeNotification. Destructuring this entity yields only data, because
     * component1() is the only component the data class generates.
     */
    data class YanPEInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanPETransactionalNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanPETransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanPELoyaltyNotification from the shared custom payload.
     */
    data class YanPELoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanPEManagementNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanPEManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanBOInformativeNotification from the shared custom payload type.
     */
    data class YanBOInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanBOLoyaltyNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanBOLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanBOManagementNotification from the shared custom payload.
     */
    data class YanBOManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanMXInformativeNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanMXInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanMXLoyaltyNotification from the shared custom payload type.
     */
    data class YanMXLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanMXManagementNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanMXManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanGTInformativeNotification from the shared custom payload.
     */
    data class YanGTInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanGTLoyaltyNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanGTLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()


    /**
     * Builds YanGTManagementNotification from the shared custom payload type.
     */
    data class YanGTManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanECInformativeNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanECInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanECLoyaltyNotification from the shared custom payload.
     */
    data class YanECLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds YanECManagementNotification, with the payload cast to CustomNotificationItemData.
     */
    data class YanECManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNLeaderNotification from the shared custom payload type.
     */
    data class AVCNLeaderNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNNewTeamMemberOrderNotification, with the payload cast to
     * CustomNotificationItemData.
     */
    data class AVCNNewTeamMemberOrderNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNNewTeamMemberJoinNotification from the shared custom payload.
     */
    data class AVCNNewTeamMemberJoinNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNLeaderTierNotification, with the payload cast to CustomNotificationItemData.
     */
    data class AVCNLeaderTierNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNRepTierNotification from the shared custom payload type.
     */
    data class AVCNRepTierNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNGoForGoldNotification, with the payload cast to CustomNotificationItemData.
     */
    data class AVCNGoForGoldNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Builds AVCNFirstYearNotification from the shared custom payload.
     */
    data class AVCNFirstYearNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()


    /**
     * Builds AVCNHappyBirthdayNotification. It uses the imported short name
     * CustomNotificationItemDataEntity, which is the same nested type the fully qualified subtypes
     * above use, so its conversion is identical to theirs.
     */
    data class AVCNHappyBirthdayNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRNewRecruitNotification, with the payload cast to CustomNotificationItemData.
     */
    data class RRNewRecruitNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRNewLevelNotification from the shared custom payload type.
     */
    data class RRNewLevelNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RROnboardingNotification, with the payload cast to CustomNotificationItemData.
     */
    data class RROnboardingNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRMentoringNotification from the shared custom payload.
     */
    data class RRMentoringNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRGoalSettingsNotification, with the payload cast to CustomNotificationItemData.
     */
    data class RRGoalSettingsNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRSalesGoalNotification from the shared custom payload type. The deeper indentation
     * of its parameter has no effect.
     */
    data class RRSalesGoalNotificationEntity(
            val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRBoosterKitNotification, with the payload cast to CustomNotificationItemData.
     */
    data class RRBoosterKitNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds RRRemainActiveNotification from the shared custom payload.
     */
    data class RRRemainActiveNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Unlike its neighbours, this converts to NCenterItem.RRStepIntoSuccess, whose name has no
     * Notification suffix. The payload is still cast to CustomNotificationItemData.
     */
    data class RRStepIntoSuccessNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Builds YanHybrisCustomNotification from the shared custom payload, with the same envelope
     * copy and cast as every other custom-payload subtype.
     */
    data class YanHybrisCustomNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()
}
