package com.evrinex.data.sharing.entity.mapper

import com.evrinex.core.sharing.model.SharingPayload
import com.evrinex.data.sharing.entity.SharingPayloadEntity

class PayloadItemToEntityMapper {

    /**
     * Transform a [SharingPayload] into an Entity Object which is taken into account when
     * communicating with the cloud.
     *
     * @param item Object to be transformed.
     * @return SharingPayloadEntity if valid [SharingPayload] otherwise null.
     */
    fun transform(item: SharingPayload?): SharingPayloadEntity? {
        // A null item yields null. SharingDataRepository passes that result straight on to the API
        // as the request payload.
        var payloadEntity: SharingPayloadEntity? = null
        item?.let {
            payloadEntity = SharingPayloadEntity().apply {
                type = it.type
                resourceId = it.resourceId
            }
        }
        return payloadEntity
    }
}
