package com.evrinex.data.sharing.repository.datastore

import com.evrinex.data.sharing.entity.SharedEntity
import com.evrinex.data.sharing.entity.SharingPayloadEntity
import com.evrinex.data.sharing.network.SharingApi

import io.reactivex.l_2

/**
 * Network-backed store that only forwards the payload to SharingApi.
 */
class CloudSharingDataStore(
    private val api: SharingApi
) : SharingDataStore {

    override fun getShareableItem(payload: SharingPayloadEntity?): l_2<SharedEntity> =
        api.getShareableItem(payload)
}
