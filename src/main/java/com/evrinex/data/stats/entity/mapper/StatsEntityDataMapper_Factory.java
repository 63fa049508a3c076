/*
 * Supplies StatsEntityDataMapper instances for injection. The count mapper each one needs comes
 * from a stored Provider.
 */
package com.evrinex.data.stats.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsEntityDataMapper_Factory implements Factory {
    private final Provider<CountEntityDataMapper> countEntityDataMapperProvider;

    public StatsEntityDataMapper_Factory(Provider<CountEntityDataMapper> countEntityDataMapperProvider) {
        this.countEntityDataMapperProvider = countEntityDataMapperProvider;
    }

    public static StatsEntityDataMapper_Factory create(Provider<CountEntityDataMapper> countEntityDataMapperProvider) {
        return new StatsEntityDataMapper_Factory(countEntityDataMapperProvider);
    }

    /**
     * The factory sits in the mapper's package so it can call the package-private constructor.
     */
    public static StatsEntityDataMapper newInstance(CountEntityDataMapper countEntityDataMapper) {
        return new StatsEntityDataMapper(countEntityDataMapper);
    }

    @Override
    public StatsEntityDataMapper get() {
        // A new mapper is built on every get. Whether the inner count mapper is shared depends on
        // the provider.
        return newInstance(this.countEntityDataMapperProvider.get());
    }
}
