package com.evrinex.data.ncenter.entity

// Notification center items; each of these wraps one custom notification item's data.
sealed class NCenterItemEntity {

    /**
     * Every subclass wraps the same payload type, so the subclass alone tells the kinds apart.
     * Generated equals() also checks the class, so equal data in two subclasses are not equal.
     */
    data class YanEULoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanEUManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanCORecognitionNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanCOInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanCOTransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanCOLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanCOManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanITRecognitionNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanITInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanITTransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    data class YanITLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

    /**
     * The class is sealed, so an exhaustive when over it without else stops compiling when a
     * subclass is added or removed here.
     */
    data class YanITManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity,
    ) : NCenterItemEntity()

}
