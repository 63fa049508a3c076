/*
 * Dagger factory that builds a LikeDataStoreFactory from a LikeApi provider.
 */
package com.evrinex.data.like.repository.datasource;

import com.evrinex.data.like.network.LikeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikeDataStoreFactory_Factory implements Factory {
    private final Provider<LikeApi> likeApiProvider;

    public LikeDataStoreFactory_Factory(Provider<LikeApi> likeApiProvider) {
        this.likeApiProvider = likeApiProvider;
    }

    public static LikeDataStoreFactory_Factory create(Provider<LikeApi> likeApiProvider) {
        return new LikeDataStoreFactory_Factory(likeApiProvider);
    }

    /**
     * Builds the object directly through the package-private constructor, skipping providers.
     */
    public static LikeDataStoreFactory newInstance(LikeApi likeApi) {
        return new LikeDataStoreFactory(likeApi);
    }

    /**
     * Pulls a LikeApi from the provider on every call, so each get builds a new
     * LikeDataStoreFactory around whatever instance the provider returns.
     */
    @Override
    public LikeDataStoreFactory get() {
        return newInstance(likeApiProvider.get());
    }
}
