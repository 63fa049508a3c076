package com.evrinex.data.stats.repository.datasource;

import com.evrinex.data.stats.entity.StatsEntity;

import io.reactivex.Single;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface StatsDataStore {
    Single<StatsEntity> getMyStats();

    /**
     * Takes a numeric user id, unlike getMyStats, which identifies no user.
     */
    Single<StatsEntity> getUsersStats(int userId);
}
