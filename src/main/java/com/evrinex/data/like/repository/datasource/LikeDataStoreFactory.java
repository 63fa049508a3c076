/*
 * Chooses which LikeDataStore the repository uses. It always returns a cloud store backed by the
 * LikeApi it was built with.
 */
package com.evrinex.data.like.repository.datasource;

import com.evrinex.data.like.network.LikeApi;

public class LikeDataStoreFactory {
    private final LikeApi likeApi;

    LikeDataStoreFactory(LikeApi likeApi) {
        this.likeApi = likeApi;
    }

    /**
     * No branching: every call ends in createCloudDataStore and returns a new instance.
     */
    public LikeDataStore create() {
        return createCloudDataStore();
    }

    public LikeDataStore createCloudDataStore() {
        return new CloudLikeDataStore(likeApi);
    }

}
