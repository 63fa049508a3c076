/*
 * Dagger factory that builds a LikeDataRepository from a provider of LikeDataStoreFactory.
 */
package com.evrinex.data.like.repository;

import com.evrinex.data.like.repository.datasource.LikeDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikeDataRepository_Factory implements Factory {
    private final Provider<LikeDataStoreFactory> likeDataStoreFactoryProvider;

    public LikeDataRepository_Factory(Provider<LikeDataStoreFactory> likeDataStoreFactoryProvider) {
        this.likeDataStoreFactoryProvider = likeDataStoreFactoryProvider;
    }

    public static LikeDataRepository_Factory create(Provider<LikeDataStoreFactory> likeDataStoreFactoryProvider) {
        return new LikeDataRepository_Factory(likeDataStoreFactoryProvider);
    }

    /**
     * Lets same-package code call the package-private constructor directly.
     */
    public static LikeDataRepository newInstance(LikeDataStoreFactory likeDataStoreFactory) {
        return new LikeDataRepository(likeDataStoreFactory);
    }

    /**
     * Reads the provider on each call and returns a new repository. Whether the store factory is
     * shared depends on how that provider is scoped.
     */
    @Override
    public LikeDataRepository get() {
        return newInstance(likeDataStoreFactoryProvider.get());
    }
}
