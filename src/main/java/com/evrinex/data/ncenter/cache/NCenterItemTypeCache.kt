/*
 * Cache contract for the notification-center types entity, adding a get that streams the stored
 * entity and a put that stores a new one to the Cache base operations.
 */
package com.evrinex.data.ncenter.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.ncenter.entity.NCenterTypesEntity

import io.reactivex.Observable

interface NCenterItemTypeCache: Cache {
    fun get(): Observable<NCenterTypesEntity>
    fun put(collection: NCenterTypesEntity)
}
