/*
 * Implements NCenterApi by handing each of its four calls to a service that retrofitServiceCreator
 * builds for the same interface. Each method passes its arguments through unchanged and returns
 * that service's Observable. Request details, such as the query keys and the POST bodies,
 * therefore come from the annotations declared on NCenterApi.
 */
package com.evrinex.data.ncenter.network

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.network.RetrofitServiceCreator
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.entity.NotificationIdsEntity

import io.reactivex.Observable

import retrofit2.Response

class NCenterApiImpl(retrofitServiceCreator: RetrofitServiceCreator, baseUrl: String): NCenterApi {

    /**
     * Built once per instance against baseUrl and reused by all four methods.
     */
    private val nCenterApi: NCenterApi = retrofitServiceCreator.createService(NCenterApi::class.java, baseUrl)

    override fun getNCenterItems(nextPage: Int?, typesList: List<String>?): Observable<BaseHydraEntityCollection<NCenterItemEntity>> {
        return nCenterApi.getNCenterItems(nextPage, typesList)
    }

    override fun getNCenterItemTypes(): Observable<NCenterTypesEntity> {
        return nCenterApi.getNCenterItemTypes()
    }

    override fun markAsRead(notificationIds: NotificationIdsEntity?): Observable<Response<Void>> {
        return nCenterApi.markAsRead(notificationIds)
    }

    override fun deleteNotifications(notificationIds: NotificationIdsEntity?): Observable<Response<Void>> {
        return nCenterApi.deleteNotifications(notificationIds)
    }
}
