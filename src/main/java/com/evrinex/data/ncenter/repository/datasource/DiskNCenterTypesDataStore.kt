/*
 * Data store that answers only the type-list request, reading it from the cache passed in. The
 * factory hands it out when that cache holds unexpired types. The other three operations throw
 * UnsupportedOperationException as soon as they are called, before any Observable exists, so
 * callers must not route items, mark-as-read or delete here.
 */
package com.evrinex.data.ncenter.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.ncenter.cache.NCenterItemTypeCache
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.entity.NotificationIdsEntity

import io.reactivex.Observable

import retrofit2.Response

class DiskNCenterTypesDataStore(private val cache: NCenterItemTypeCache) : NCenterDataStore {

    override fun getNCenterItems(nextPage: Int?, typesList: List<String>?):
            Observable<BaseHydraEntityCollection<NCenterItemEntity>> {

        throw UnsupportedOperationException("This operation not supported")
    }

    override fun getNCenterItemTypes(): Observable<NCenterTypesEntity> {
        // Returns whatever Observable the cache provides; there is no network fallback here.
        return cache.get()
    }

    override fun markAsRead(notificationIds: NotificationIdsEntity?): Observable<Response<Void>> {
        throw UnsupportedOperationException("This operation not supported")
    }

    override fun deleteNotifications(notificationIds: NotificationIdsEntity?): Observable<Response<Void>> {
        throw UnsupportedOperationException("This operation not supported")
    }
}
