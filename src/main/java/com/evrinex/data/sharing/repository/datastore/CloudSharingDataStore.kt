/*
 * Network-backed SharingDataStore that forwards each request unchanged to the injected SharingApi,
 * returning its Observable without caching or transforming the result.
 */
package com.evrinex.data.sharing.repository.datastore

import com.evrinex.data.sharing.entity.SharedEntity
import com.evrinex.data.sharing.entity.SharingPayloadEntity
import com.evrinex.data.sharing.network.SharingApi

import io.reactivex.Observable

class CloudSharingDataStore(
    private val api: SharingApi
) : SharingDataStore {

    override fun getShareableItem(payload: SharingPayloadEntity?): Observable<SharedEntity> =
        api.getShareableItem(payload)
}
