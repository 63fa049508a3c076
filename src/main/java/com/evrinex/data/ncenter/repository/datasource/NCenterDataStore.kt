/*
 * Contract shared by the cloud and cache-backed notification stores, both of which work on
 * data-layer entities rather than core models. The repository maps the results afterwards.
 */
package com.evrinex.data.ncenter.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.entity.NotificationIdsEntity

import io.reactivex.Observable

import retrofit2.Response

interface NCenterDataStore {
    fun getNCenterItems(nextPage: Int?, typesList: List<String>?):
            Observable<BaseHydraEntityCollection<NCenterItemEntity>>

    fun getNCenterItemTypes(): Observable<NCenterTypesEntity>
    /**
     * Both write calls return the raw Response, leaving status checks to callers.
     */
    fun markAsRead(notificationIds: NotificationIdsEntity?): Observable<Response<Void>>
    fun deleteNotifications(notificationIds: NotificationIdsEntity?): Observable<Response<Void>>
}
