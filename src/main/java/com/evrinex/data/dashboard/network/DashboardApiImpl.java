/*
 * Implements the dashboard endpoint by handing each call to a Retrofit proxy of the same
 * interface, which is built once when this object is constructed.
 */
package com.evrinex.data.dashboard.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.Observable;

public class DashboardApiImpl implements DashboardApi {

    private final DashboardApi dashboardApi;

    /*package*/ DashboardApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // The base URL passed in decides which host the proxy sends its requests to.
        dashboardApi = retrofitServiceCreator.createService(DashboardApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getDashboardList(int page) {
        return dashboardApi.getDashboardList(page);
    }
}
