/*
 * Data store backed by the remote notification API. Items, mark-as-read and delete pass straight
 * through to the API. The type list is also written into the shared cache as each value arrives,
 * so that later calls to the factory's create() can find it cached.
 */
package com.evrinex.data.ncenter.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.ncenter.cache.NCenterItemTypeCache
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.entity.NotificationIdsEntity
import com.evrinex.data.ncenter.network.NCenterApi

import io.reactivex.Observable

import retrofit2.Response

class CloudNCenterDataStore(
    private val nCenterApi: NCenterApi,
    private val cache: NCenterItemTypeCache) : NCenterDataStore {

    override fun getNCenterItems(nextPage: Int?, typesList: List<String>?):
            Observable<BaseHydraEntityCollection<NCenterItemEntity>> {

        return nCenterApi.getNCenterItems(nextPage, typesList)
    }

    override fun getNCenterItemTypes(): Observable<NCenterTypesEntity> {
        return nCenterApi.getNCenterItemTypes()
            .doOnNext(cache::put)
    }

    override fun markAsRead(notificationIds: NotificationIdsEntity?): Observable<Response<Void>> {
        return nCenterApi.markAsRead(notificationIds)
    }

    override fun deleteNotifications(notificationIds: NotificationIdsEntity?): Observable<Response<Void>> {
        return nCenterApi.deleteNotifications(notificationIds)
    }
}
