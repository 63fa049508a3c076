/*
 * Adapts the data layer to the core NCenterRepository: each call takes a data store from the
 * factory, runs it, and maps entity results into core models. Item pages, mark-as-read and delete
 * always go to the cloud store. Only the type list goes through create(), which may serve it from
 * the cache instead. Outgoing ids are converted to an entity before sending, while the
 * Response<Void> results pass back unmapped.
 */
package com.evrinex.data.ncenter.repository

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.core.ncenter.repository.NCenterRepository
import com.evrinex.data.ncenter.entity.mapper.NCenterItemCollectionDataMapper
import com.evrinex.data.ncenter.entity.mapper.NCenterItemTypesCollectionDataMapper
import com.evrinex.data.ncenter.entity.mapper.NotificationIdsMapper
import com.evrinex.data.ncenter.repository.datasource.NCenterDataStoreFactory

import io.reactivex.Observable

import retrofit2.Response

class NCenterDataRepository(
    private val nCenterDataStoreFactory: NCenterDataStoreFactory,
    private val nCenterItemCollectionDataMapper: NCenterItemCollectionDataMapper,
    private val nCenterItemTypeMapper: NCenterItemTypesCollectionDataMapper,
    private val idsMapper: NotificationIdsMapper) : NCenterRepository {

    override fun getNCenterItems(nextPage: Int?, typesList: List<String>?):
            Observable<BaseHydraCollection<NCenterItem>> {

        return nCenterDataStoreFactory.createCloudDataStore()
            .getNCenterItems(nextPage, typesList)
            .map(nCenterItemCollectionDataMapper::transform)
    }

    override fun getNCenterItemTypes(): Observable<NCenterTypes> {
        // The factory chooses between cache and network when this method is called, not when the
        // returned Observable is subscribed.
        return nCenterDataStoreFactory.create()
            .getNCenterItemTypes()
            .map(nCenterItemTypeMapper::transform)
    }

    override fun markAsRead(notificationIds: NotificationIds?): Observable<Response<Void>> {
        return nCenterDataStoreFactory.createCloudDataStore()
            .markAsRead(idsMapper.transform(notificationIds))
    }

    override fun deleteNotifications(notificationIds: NotificationIds?): Observable<Response<Void>> {
        return nCenterDataStoreFactory.createCloudDataStore()
            .deleteNotifications(idsMapper.transform(notificationIds))
    }
}
