/*
 * Retrofit declaration of the content sharing endpoint: POSTs the payload as the JSON body and
 * emits the server's SharedEntity as an RxJava Observable.
 */
package com.evrinex.data.sharing.network

import com.evrinex.data.sharing.entity.SharedEntity
import com.evrinex.data.sharing.entity.SharingPayloadEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface SharingApi {

    @POST("api/content-sharings")
    fun getShareableItem(@Body payload: SharingPayloadEntity?): Observable<SharedEntity>
}
