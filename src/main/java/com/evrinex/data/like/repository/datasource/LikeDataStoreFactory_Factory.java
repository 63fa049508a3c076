package com.evrinex.data.like.repository.datasource;

import com.evrinex.data.like.network.LikeApi;

import n9.a_2;

public final class LikeDataStoreFactory_Factory implements a_2 {
    private final a_2<LikeApi> likeApiProvider;

    public LikeDataStoreFactory_Factory(a_2<LikeApi> likeApiProvider) {
        this.likeApiProvider = likeApiProvider;
    }

    public static LikeDataStoreFactory_Factory create(a_2<LikeApi> likeApiProvider) {
        return new LikeDataStoreFactory_Factory(likeApiProvider);
    }

    public static LikeDataStoreFactory newInstance(LikeApi likeApi) {
        return new LikeDataStoreFactory(likeApi);
    }

    @Override
    public LikeDataStoreFactory get() {
        // Builds a new LikeDataStoreFactory on every get(), from whatever LikeApi the supplier
        // returns at that moment.
        return newInstance(likeApiProvider.get());
    }
}
