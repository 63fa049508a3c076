package com.evrinex.data.ncenter.entity

// Notification entity types for the YanPE, YanBO, YanMX and YanGT variants, each wrapping
// one custom notification item data entity.
sealed class NCenterItemEntity {

    /**
     * Each subtype wraps identical data, so the subtype alone carries the variant and kind.
     * Data-class equality also compares the class, so equal data under two subtypes is unequal.
     * Being sealed, exhaustive `when` branches must list every subtype.
     */
    data class YanPEInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * Only YanPE has a transactional type.
     */
    data class YanPETransactionalNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanPELoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanPEManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanBOInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanBOLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanBOManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanMXInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanMXLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanMXManagementNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    /**
     * YanGT has informative and loyalty types but no management type.
     */
    data class YanGTInformativeNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

    data class YanGTLoyaltyNotificationEntity(
        val data: NCenterItemDataEntity.CustomNotificationItemDataEntity
    ) : NCenterItemEntity()

}
