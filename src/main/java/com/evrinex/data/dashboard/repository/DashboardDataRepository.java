/*
 * Serves paged dashboard task lists to the core layer. Each request asks the data store factory
 * for a store, fetches a page of entities from it, and maps that page into the core model
 * collection.
 */
package com.evrinex.data.dashboard.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.data.dashboard.repository.datasource.DashboardDataStoreFactory;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper;

import io.reactivex.Observable;

public class DashboardDataRepository implements DashboardRepository {

    private final DashboardDataStoreFactory dashboardDataStoreFactory;
    private final UserTaskEntityCollectionDataMapper dataMapper;

    /*package*/ DashboardDataRepository(DashboardDataStoreFactory dashboardDataStoreFactory,
                                       UserTaskEntityCollectionDataMapper dataMapper) {
        this.dashboardDataStoreFactory = dashboardDataStoreFactory;
        this.dataMapper = dataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> getDashboardList(int page) {
        // A new store is created on every call instead of being cached, so a change in what
        // create() returns takes effect on the next page request. The mapper runs on each page the
        // store emits.
        return dashboardDataStoreFactory.create().getDashboardList(page)
                .map(dataMapper::transform);
    }
}
