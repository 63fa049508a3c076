package com.evrinex.data.ncenter.entity

/**
 * Sealed, so a `when` expression over it must cover every subclass; adding one breaks compilation
 * wherever such a `when` has no else branch.
 */
sealed class NCenterItemEntity {

    data class ActivityDigestNotificationEntity(
        val data: NCenterItemDataEntity.ActivityDigestNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class ManagementDigestNotificationEntity(
        val data: NCenterItemDataEntity.ManagementDigestNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class FlaggedContentNotificationEntity(
        val data: NCenterItemDataEntity.FlaggedContentNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class CommunityRejectedNotificationEntity(
        val data: NCenterItemDataEntity.CommunityRejectedNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class CommunityAcceptedNotificationEntity(
        val data: NCenterItemDataEntity.CommunityAcceptedNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class CustomNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * The Yan variants carry the same payload type as CustomNotificationEntity, so only the
     * wrapper subclass tells these notifications apart; code that branches on the payload type
     * alone cannot.
     */
    data class YanProductivityNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanFollowUpNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanEURecognitionNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanEUInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanEUTransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()
}
