package com.evrinex.core.stats.interactor;

import com.evrinex.core.stats.repository.StatsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GetUsersStats from a Provider source and reads it through get().
 */
public final class GetUsersStats_Factory implements Factory {
    private final Provider<StatsRepository> statsRepositoryProvider;

    public GetUsersStats_Factory(Provider<StatsRepository> statsRepositoryProvider) {
        this.statsRepositoryProvider = statsRepositoryProvider;
    }

    public static GetUsersStats_Factory create(Provider<StatsRepository> statsRepositoryProvider) {
        return new GetUsersStats_Factory(statsRepositoryProvider);
    }

    /**
     * Static so that a GetUsersStats can be built from ready dependencies without wrapping them in
     * Provider first.
     */
    public static GetUsersStats newInstance(StatsRepository statsRepository) {
        return new GetUsersStats(statsRepository);
    }

    /**
     * Calls get() on the source on every call and returns a new GetUsersStats each time.
     */
    @Override
    public GetUsersStats get() {
        return newInstance(statsRepositoryProvider.get());
    }
}
