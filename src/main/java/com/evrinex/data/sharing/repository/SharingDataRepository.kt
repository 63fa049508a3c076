/*
 * Fetches a shareable item for a domain payload. The payload is first mapped to its request
 * entity, and a null payload becomes a null body. The entity is then sent through a new cloud data
 * store taken from the factory, and each emitted SharedEntity is mapped back to a SharedItem.
 */
package com.evrinex.data.sharing.repository

import com.evrinex.core.sharing.model.SharedItem
import com.evrinex.core.sharing.model.SharingPayload
import com.evrinex.core.sharing.repository.SharingRepository
import com.evrinex.data.sharing.entity.mapper.PayloadItemToEntityMapper
import com.evrinex.data.sharing.entity.mapper.SharedEntityToItemMapper
import com.evrinex.data.sharing.repository.datastore.SharingDataStoreFactory

import io.reactivex.Observable

class SharingDataRepository(
    private val storeFactory: SharingDataStoreFactory,
    private val entityMapper: SharedEntityToItemMapper,
    private val payloadMapper: PayloadItemToEntityMapper
) : SharingRepository {

    override fun getSharedItem(payload: SharingPayload?): Observable<SharedItem> =
        storeFactory.createCloudDataStore().getShareableItem(payloadMapper.transform(payload))
            .map {
                // transform returns null only for a null entity, and RxJava 2 never emits null
                // items, so this non-null assertion holds for every emission.
                entityMapper.transform(it)!!
            }
}
