/*
 * Picks the dashboard data store for the repository; create() always returns a new cloud store
 * built on the injected DashboardApi.
 */
package com.evrinex.data.dashboard.repository.datasource;

import com.evrinex.data.dashboard.network.DashboardApi;

public class DashboardDataStoreFactory {

    private final DashboardApi participantsApi;

    /* package */ DashboardDataStoreFactory(DashboardApi participantsApi) {
        this.participantsApi = participantsApi;
    }

    public DashboardDataStore create() {
        return createCloudDataStore();
    }

    /**
     * Can be called directly to get the network store, whatever create() picks.
     */
    public DashboardDataStore createCloudDataStore() {
        return new CloudDashboardDataStore(participantsApi);
    }
}
