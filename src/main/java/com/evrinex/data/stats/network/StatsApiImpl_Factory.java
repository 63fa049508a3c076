/*
 * Supplies StatsApiImpl instances to the injection graph from two stored Providers: one for the
 * service creator and one for the base URL string.
 */
package com.evrinex.data.stats.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatsApiImpl_Factory implements Factory {
    private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;
    private final Provider<String> baseUrlProvider;

    public StatsApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider, Provider<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static StatsApiImpl_Factory create(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider, Provider<String> baseUrlProvider) {
        return new StatsApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    /**
     * Because it is in the same package, this can call the package-private StatsApiImpl
     * constructor.
     */
    public static StatsApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new StatsApiImpl(retrofitServiceCreator, baseUrl);
    }

    @Override
    public StatsApiImpl get() {
        // Each get resolves both providers and builds a new StatsApiImpl, so createService is
        // called again each time. The base URL comes from whichever String provider is bound.
        return newInstance(this.retrofitServiceCreatorProvider.get(), this.baseUrlProvider.get());
    }
}
