package com.evrinex.data.like.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import n9.a_2;

public final class LikeApiImpl_Factory implements a_2 {
    private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

    private final a_2<String> baseUrlProvider;

    public LikeApiImpl_Factory(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider, a_2<String> baseUrlProvider) {
        this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static LikeApiImpl_Factory create(a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider, a_2<String> baseUrlProvider) {
        return new LikeApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
    }

    /**
     * Static path for callers that already hold both values; the suppliers are not touched.
     */
    public static LikeApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        return new LikeApiImpl(retrofitServiceCreator, baseUrl);
    }

    @Override
    public LikeApiImpl get() {
        // Each get() reads both suppliers again and builds a new LikeApiImpl, so nothing is cached
        // between calls.
        return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
    }
}
