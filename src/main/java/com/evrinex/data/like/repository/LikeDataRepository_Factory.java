package com.evrinex.data.like.repository;

import com.evrinex.data.like.repository.datasource.LikeDataStoreFactory;

import n9.a_2;

public final class LikeDataRepository_Factory implements a_2 {
    private final a_2<LikeDataStoreFactory> likeDataStoreFactoryProvider;

    public LikeDataRepository_Factory(a_2<LikeDataStoreFactory> likeDataStoreFactoryProvider) {
        this.likeDataStoreFactoryProvider = likeDataStoreFactoryProvider;
    }

    public static LikeDataRepository_Factory create(a_2<LikeDataStoreFactory> likeDataStoreFactoryProvider) {
        return new LikeDataRepository_Factory(likeDataStoreFactoryProvider);
    }

    public static LikeDataRepository newInstance(LikeDataStoreFactory likeDataStoreFactory) {
        return new LikeDataRepository(likeDataStoreFactory);
    }

    @Override
    public LikeDataRepository get() {
        // Builds a new repository on every get(), fetching the store factory from its supplier
        // each time.
        return newInstance(likeDataStoreFactoryProvider.get());
    }
}
