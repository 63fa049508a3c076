package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.community.cache.CommunityCache;
import com.evrinex.data.community.network.CommunityApi;

/**
 * {@link CommunityDataStore} factory class that helps to instantiate a specific data store {@link
 * CloudCommunityDataStore} or {@link DiskCommunityDataStore} even if they are unrelated classes
 * (they share the same interface).
 */
public class CommunityDataStoreFactory {

    private final CommunityApi communityApi;
    private final CommunityCache communityCache;

    /**
     * Construct a {@link CommunityDataStoreFactory}.
     */
    CommunityDataStoreFactory(CommunityApi communityApi,
            CommunityCache communityCache) {
        this.communityApi = communityApi;
        this.communityCache = communityCache;
    }

    /**
     * Create {@link CommunityDataStore} backed by the cache when it holds unexpired data,
     * otherwise by the Cloud.
     *
     * @return {@link CommunityDataStore}
     */
    public CommunityDataStore create() {
        CommunityDataStore community;

        // A disk store is chosen only when the cache holds data and it has not expired. A disk
        // store supports getMyCommunities alone; every other call throws, so use
        // createCloudDataStore for those.
        if (this.communityCache.isCached() && !this.communityCache.isExpired()) {
            community = new DiskCommunityDataStore(this.communityCache);
        } else {
            community = this.createCloudDataStore();
        }

        return community;
    }

    /**
     * Create {@link CommunityDataStore} to get data from the Cloud.
     *
     * @return {@link CommunityDataStore}
     */
    public CommunityDataStore createCloudDataStore() {
        // The cache is passed in so getMyCommunities can refill it.
        return new CloudCommunityDataStore(this.communityApi, this.communityCache);
    }

    /**
     * Create {@link CommunityDataStore} to get data from API without cached data.
     *
     * @return {@link CommunityDataStore}
     */
    public CommunityDataStore createWithoutCache() {
        // Same store as createCloudDataStore: the cache is not read, but getMyCommunities still
        // writes to it.
        return this.createCloudDataStore();
    }
}
