package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterItemData

// Base of all notification-center entities: holds the shared fields and maps each
// concrete entity subtype to its matching NCenterItem model in toModel().
sealed class NCenterItemEntity {

    /**
     * Defaults to 0 when it is never set. toModel() copies it into the model unchanged, so a 0
     * here is passed on as 0 and is not rejected by this class.
     */
    var id: Int = 0
    /**
     * toModel() does not forward this value. The model has no type string, so the kind of
     * notification survives only as the NCenterItem subtype that toModel() picks from the entity
     * subclass.
     */
    var type: String? = null

    /**
     * Gson reads the JSON key "user" into this field. The property can be renamed without changing
     * what gets parsed, but changing the annotation changes which key is read. toModel() passes it
     * on as userHydraId, and it may be null.
     */
    @SerializedName("user")
    var userHydraId: String? = null
    /**
     * This field has no SerializedName, so Gson uses the field name itself as the JSON key unless
     * the Gson instance sets a field naming policy. Renaming this field or notificationLink can
     * therefore change what gets parsed. toModel() copies both links without any check, and null
     * stays null.
     */
    var targetLink: String? = null
    var notificationLink: String? = null
    /**
     * The value stays a raw string, and no date parsing happens in this class. A value in an
     * unexpected format reaches the model unchanged. Gson matches the snake_case name to the JSON
     * key by default. The model constructors take named parameters with the same spelling.
     */
    var read_at: String? = null
    /**
     * Handled the same way as read_at: a nullable string passed through unparsed.
     */
    var created_at: String? = null
    /**
     * Passed to the model as-is, and null stays null.
     */
    var image: String? = null

    fun toModel(): NCenterItem = when (this) {
        is BadgeNotificationEntity -> NCenterItem.BadgeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.BadgeNotificationItemData
        )

        is LevelNotificationEntity -> NCenterItem.LevelNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.LevelNotificationItemData
        )

        is TaskAvailableNotificationEntity -> NCenterItem.TaskAvailableNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskAvailableItemData
        )

        is TaskCompletedNotificationEntity -> NCenterItem.TaskCompletedNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskCompletedItemData
        )

        is TaskReportApprovedNotificationEntity -> NCenterItem.TaskReportApprovedNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskReportApprovedItemData
        )

        is TaskReportRejectedNotificationEntity -> NCenterItem.TaskReportRejectedNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskReportRejectedItemData
        )

        is TaskInAdminReviewNotificationEntity -> NCenterItem.TaskInReviewNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskInReviewNotificationItemData
        )

        is TaskInUserReviewNotificationEntity -> NCenterItem.TaskInReviewNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.TaskInReviewNotificationItemData
        )

        is CommentReplyNotificationEntity -> NCenterItem.CommentReplyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CommentReplyNotificationItemData
        )

        is NewPostNotificationEntity -> NCenterItem.NewPostNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.NewPostNotificationItemData
        )

        is NewPostCommentNotificationEntity -> NCenterItem.NewPostCommentNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.PostCommentNotificationItemData
        )

        is MessageNotificationEntity -> NCenterItem.MessageNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.MessageNotificationItemData
        )

        is ActivityDigestNotificationEntity -> NCenterItem.ActivityDigestNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.ActivityDigestNotificationItemData
        )

        is ManagementDigestNotificationEntity -> NCenterItem.ManagementDigestNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.ManagementDigestNotificationItemData
        )

        is FlaggedContentNotificationEntity -> NCenterItem.FlaggedContentNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.FlaggedContentNotificationItemData
        )

        is CommunityRejectedNotificationEntity -> NCenterItem.CommunityRejectedNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CommunityRejectedNotificationItemData
        )

        is CommunityAcceptedNotificationEntity -> NCenterItem.CommunityAcceptedNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CommunityAcceptedNotificationItemData
        )

        is CustomNotificationEntity -> NCenterItem.CustomNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanProductivityNotificationEntity -> NCenterItem.YanProductivityNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanFollowUpNotificationEntity -> NCenterItem.YanFollowUpNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEURecognitionNotificationEntity -> NCenterItem.YanEURecognitionNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEULoyaltyNotificationEntity -> NCenterItem.YanEULoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEUInformativeNotificationEntity -> NCenterItem.YanEUInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEUManagementNotificationEntity -> NCenterItem.YanEUManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanEUTransactionalNotificationEntity -> NCenterItem.YanEUTransactionalNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPELoyaltyNotificationEntity -> NCenterItem.YanPELoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPEInformativeNotificationEntity -> NCenterItem.YanPEInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPEManagementNotificationEntity -> NCenterItem.YanPEManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanPETransactionalNotificationEntity -> NCenterItem.YanPETransactionalNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCORecognitionNotificationEntity -> NCenterItem.YanCORecognitionNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOLoyaltyNotificationEntity -> NCenterItem.YanCOLoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOInformativeNotificationEntity -> NCenterItem.YanCOInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOManagementNotificationEntity -> NCenterItem.YanCOManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanCOTransactionalNotificationEntity -> NCenterItem.YanCOTransactionalNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanBOLoyaltyNotificationEntity -> NCenterItem.YanBOLoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanBOInformativeNotificationEntity -> NCenterItem.YanBOInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanBOManagementNotificationEntity -> NCenterItem.YanBOManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanMXLoyaltyNotificationEntity -> NCenterItem.YanMXLoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanMXInformativeNotificationEntity -> NCenterItem.YanMXInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanMXManagementNotificationEntity -> NCenterItem.YanMXManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanGTLoyaltyNotificationEntity -> NCenterItem.YanGTLoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanGTInformativeNotificationEntity -> NCenterItem.YanGTInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanGTManagementNotificationEntity -> NCenterItem.YanGTManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanECLoyaltyNotificationEntity -> NCenterItem.YanECLoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanECInformativeNotificationEntity -> NCenterItem.YanECInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanECManagementNotificationEntity -> NCenterItem.YanECManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITRecognitionNotificationEntity -> NCenterItem.YanITRecognitionNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITLoyaltyNotificationEntity -> NCenterItem.YanITLoyaltyNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITInformativeNotificationEntity -> NCenterItem.YanITInformativeNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITManagementNotificationEntity -> NCenterItem.YanITManagementNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanITTransactionalNotificationEntity -> NCenterItem.YanITTransactionalNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNLeaderNotificationEntity -> NCenterItem.AVCNLeaderNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNNewTeamMemberOrderNotificationEntity -> NCenterItem.AVCNNewTeamMemberOrderNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNNewTeamMemberJoinNotificationEntity -> NCenterItem.AVCNNewTeamMemberJoinNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNLeaderTierNotificationEntity -> NCenterItem.AVCNLeaderTierNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNRepTierNotificationEntity -> NCenterItem.AVCNRepTierNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNGoForGoldNotificationEntity -> NCenterItem.AVCNGoForGoldNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNFirstYearNotificationEntity -> NCenterItem.AVCNFirstYearNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is AVCNHappyBirthdayNotificationEntity -> NCenterItem.AVCNHappyBirthdayNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRNewRecruitNotificationEntity -> NCenterItem.RRNewRecruitNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRNewLevelNotificationEntity -> NCenterItem.RRNewLevelNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RROnboardingNotificationEntity -> NCenterItem.RROnboardingNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRMentoringNotificationEntity -> NCenterItem.RRMentoringNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRGoalSettingsNotificationEntity -> NCenterItem.RRGoalSettingsNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRSalesGoalNotificationEntity -> NCenterItem.RRSalesGoalNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRBoosterKitNotificationEntity -> NCenterItem.RRBoosterKitNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRRemainActiveNotificationEntity -> NCenterItem.RRRemainActiveNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is RRStepIntoSuccessNotificationEntity -> NCenterItem.RRStepIntoSuccess(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )

        is YanHybrisCustomNotificationEntity -> NCenterItem.YanHybrisCustomNotification(
            id = id,
            userHydraId = userHydraId,
            read_at = read_at,
            created_at = created_at,
            image = image,
            targetLink = targetLink,
            notificationLink = notificationLink,
            data = data.toModel() as NCenterItemData.CustomNotificationItemData
        )
    }

}
