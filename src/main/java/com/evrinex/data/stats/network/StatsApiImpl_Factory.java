package com.evrinex.data.stats.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import n9.a_2;

/**
 * Supplies StatsApiImpl instances.
 */
public final class StatsApiImpl_Factory implements a_2 {
    private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;
    private final a_2<String> baseUrlProvider;

    public StatsApiImpl_Factory(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider, a_2<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static StatsApiImpl_Factory create(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider, a_2<String> baseUrlProvider) {
        return new StatsApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    public static StatsApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new StatsApiImpl(retrofitServiceCreator, baseUrl);
    }

    /**
     * Every get() reads a fresh creator and base URL and builds a new StatsApiImpl. As a result, a
     * new Retrofit service is created each time, bound to whatever URL the source yields at that
     * moment.
     */
    @Override
    public StatsApiImpl get() {
        return newInstance(this.retrofitServiceCreatorProvider.get(), this.baseUrlProvider.get());
    }
}
