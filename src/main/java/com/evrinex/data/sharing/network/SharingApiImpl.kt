/*
 * Implements SharingApi by delegating each call to a Retrofit-generated SharingApi. That delegate
 * is created once, when this object is constructed, from the given service creator and base URL,
 * and the payload and Observable pass through unchanged.
 */
package com.evrinex.data.sharing.network

import com.evrinex.data.common.network.RetrofitServiceCreator
import com.evrinex.data.sharing.entity.SharedEntity
import com.evrinex.data.sharing.entity.SharingPayloadEntity

import io.reactivex.Observable

class SharingApiImpl(
    retrofitServiceCreator: RetrofitServiceCreator,
    baseUrl: String
) : SharingApi {

    private val sharingApi: SharingApi = retrofitServiceCreator.createService(SharingApi::class.java, baseUrl)

    override fun getShareableItem(payload: SharingPayloadEntity?): Observable<SharedEntity> =
        sharingApi.getShareableItem(payload)
}
