package com.evrinex.data.ncenter.entity

import com.evrinex.data.ncenter.entity.NCenterItemDataEntity.CustomNotificationItemDataEntity

/**
 * Every variant wraps the same CustomNotificationItemDataEntity, so only the subclass tells kinds
 * apart. Being sealed, adding a variant breaks each when that must be exhaustive and has no else
 * branch.
 */
sealed class NCenterItemEntity {

    /**
     * Two items of the same variant are equal when their payloads are equal; different variants
     * never are, even with equal payloads.
     */
    data class AVCNHappyBirthdayNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRNewRecruitNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRNewLevelNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RROnboardingNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRMentoringNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRGoalSettingsNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRSalesGoalNotificationEntity(
            val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRBoosterKitNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRRemainActiveNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class RRStepIntoSuccessNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanHybrisCustomNotificationEntity(
        val data: CustomNotificationItemDataEntity
    ) : NCenterItemEntity()
}
