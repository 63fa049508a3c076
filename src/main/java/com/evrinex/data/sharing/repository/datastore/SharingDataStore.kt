/*
 * Source abstraction for sharing requests: takes a nullable payload entity and emits the resulting
 * SharedEntity.
 */
package com.evrinex.data.sharing.repository.datastore

import com.evrinex.data.sharing.entity.SharedEntity
import com.evrinex.data.sharing.entity.SharingPayloadEntity

import io.reactivex.Observable

interface SharingDataStore {

    fun getShareableItem(payload: SharingPayloadEntity?): Observable<SharedEntity>
}
