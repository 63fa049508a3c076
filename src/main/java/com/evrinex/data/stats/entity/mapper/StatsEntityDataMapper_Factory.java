package com.evrinex.data.stats.entity.mapper;

import n9.a_2;

/**
 * Supplies StatsEntityDataMapper instances.
 */
public final class StatsEntityDataMapper_Factory implements a_2 {
    private final a_2<CountEntityDataMapper> countEntityDataMapperProvider;

    public StatsEntityDataMapper_Factory(a_2<CountEntityDataMapper> countEntityDataMapperProvider) {
        this.countEntityDataMapperProvider = countEntityDataMapperProvider;
    }

    public static StatsEntityDataMapper_Factory create(a_2<CountEntityDataMapper> countEntityDataMapperProvider) {
        return new StatsEntityDataMapper_Factory(countEntityDataMapperProvider);
    }

    public static StatsEntityDataMapper newInstance(CountEntityDataMapper countEntityDataMapper) {
        return new StatsEntityDataMapper(countEntityDataMapper);
    }

    @Override
    public StatsEntityDataMapper get() {
        return newInstance(this.countEntityDataMapperProvider.get());
    }
}
