package com.evrinex.data.ncenter.entity

// Nested data classes for the custom notification types, each wrapping a
// CustomNotificationItemDataEntity.
sealed class NCenterItemEntity {

    /**
     * Every subtype wraps the same payload, so the subtype alone records which kind of
     * notification this is. Two entries with equal data but different subtypes are never equal,
     * because the generated equals also checks the class.
     */
    data class YanGTManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanECInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanECLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanECManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class AVCNLeaderNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class AVCNNewTeamMemberOrderNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class AVCNNewTeamMemberJoinNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class AVCNLeaderTierNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class AVCNRepTierNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class AVCNGoForGoldNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * Any subtype added here must be handled by every exhaustive when over NCenterItemEntity, or
     * that code stops compiling.
     */
    data class AVCNFirstYearNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()
}
