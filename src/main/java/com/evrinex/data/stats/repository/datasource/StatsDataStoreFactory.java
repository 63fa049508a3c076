package com.evrinex.data.stats.repository.datasource;

import com.evrinex.data.stats.network.StatsApi;

/**
 * Create an instance of a StatsDataStore
 */
public class StatsDataStoreFactory {

    private final StatsApi statsApi;

    StatsDataStoreFactory(StatsApi statsApi) {
        this.statsApi = statsApi;
    }

    /**
     * Create {@link StatsDataStore}.
     */
    public StatsDataStore create() {
        return createCloudDataStore();
    }

    /**
     * Create {@link StatsDataStore} to retrieve data from the Cloud.
     */
    public StatsDataStore createCloudDataStore() {
        // Every store this factory creates shares the same StatsApi instance.
        return new CloudStatsDataStore(statsApi);
    }
}
