package com.evrinex.data.stats.repository.datasource;

import com.evrinex.data.stats.entity.StatsEntity;
import com.evrinex.data.stats.network.StatsApi;

import io.reactivex.Single;

/**
 * {@link CloudStatsDataStore} class is responsible for performing REST calls to receive
 * stats data.
 */
public class CloudStatsDataStore implements StatsDataStore {

    private final StatsApi statsApi;

    /**
     * Construct a {@link StatsDataStore} based on interactions with the api.
     *
     * @param statsApi The {@link StatsApi} implementation to use.
     */
    CloudStatsDataStore(StatsApi statsApi) {
        this.statsApi = statsApi;
    }

    /**
     * Passes straight through to the API, with no caching, retry or mapping at this layer.
     */
    @Override
    public Single<StatsEntity> getMyStats() {
        return statsApi.getMyStats().singleOrError();
    }

    @Override
    public Single<StatsEntity> getUsersStats(int userId) {
        return statsApi.getUsersStats(userId).singleOrError();
    }
}
