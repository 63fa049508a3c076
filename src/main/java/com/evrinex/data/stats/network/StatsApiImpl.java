/*
 * Wraps a StatsApi service created by Retrofit against a given base URL and forwards each call to
 * it unchanged.
 */
package com.evrinex.data.stats.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.stats.entity.StatsEntity;

import io.reactivex.Observable;

public class StatsApiImpl implements StatsApi {

    private final StatsApi statsApi;

    /**
     * The service is created once, here. The relative paths in StatsApi are resolved against
     * baseUrl.
     */
    StatsApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        this.statsApi = retrofitServiceCreator.createService(StatsApi.class, baseUrl);
    }

    @Override
    public Observable<StatsEntity> getMyStats() {
        return statsApi.getMyStats();
    }

    @Override
    public Observable<StatsEntity> getUsersStats(int userId) {
        return statsApi.getUsersStats(userId);
    }
}
