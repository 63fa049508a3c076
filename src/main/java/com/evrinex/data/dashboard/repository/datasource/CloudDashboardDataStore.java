/*
 * Network-backed dashboard store that hands each page request to the injected DashboardApi and
 * returns its entity collection without changing or caching it.
 */
package com.evrinex.data.dashboard.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.dashboard.network.DashboardApi;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.Observable;

public class CloudDashboardDataStore implements DashboardDataStore {

    private final DashboardApi dashboardApi;

    /* package */ CloudDashboardDataStore(DashboardApi dashboardApi) {
        this.dashboardApi = dashboardApi;
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getDashboardList(int page) {
        // Any error from the API reaches the repository through the returned Observable.
        return dashboardApi.getDashboardList(page);
    }
}
