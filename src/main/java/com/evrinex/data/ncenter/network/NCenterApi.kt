package com.evrinex.data.ncenter.network

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.ncenter.entity.NCenterItemEntity
import com.evrinex.data.ncenter.entity.NCenterTypesEntity
import com.evrinex.data.ncenter.entity.NotificationIdsEntity

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Representation of available APIs of the `/notifications` RESTful service
 */
interface NCenterApi {
    /**
     * Get a page of notification items.
     *
     * @param nextPage Page in paginated collection (`page` query key used in request query).
     * @param typesList Notification item types list (`type[]` query key used in request query).
     * @return NCenterItemEntity entities collection.
     */
    @GET("api/notifications")
    fun getNCenterItems(@Query("page") nextPage: Int?, @Query("type[]") typesList: List<String>?): Observable<BaseHydraEntityCollection<NCenterItemEntity>>

    /**
     * Get a list of available notification item types.
     *
     * @return NCenterTypesEntity entity.
     */
    @GET("api/notifications/types")
    fun getNCenterItemTypes(): Observable<NCenterTypesEntity>

    /**
     * Mark notifications as read.
     *
     * @param notificationIds List of Notification IDs
     * @return Observable with Response<Void>
     */
    @POST("api/notifications/mark-as-read")
    fun markAsRead(@Body notificationIds: NotificationIdsEntity?): Observable<Response<Void>>

    /**
     * Deletes notifications.
     *
     * @param notificationIds List of Notification IDs
     * @return Observable with Response<Void>
     */
    @POST("api/notifications/batch_delete")
    fun deleteNotifications(@Body notificationIds: NotificationIdsEntity?): Observable<Response<Void>>
}
