package com.evrinex.data.flag.repository.datasource;

import com.evrinex.data.flag.cache.FlagReasonCache;
import com.evrinex.data.flag.network.FlagApi;

/**
 * Factory that creates different implementations of {@link FlagDataStore}.
 */
public class FlagDataStoreFactory {

    private final FlagApi flagApi;
    private final FlagReasonCache flagReasonCache;

    FlagDataStoreFactory(FlagApi flagApi, FlagReasonCache flagReasonCache) {
        this.flagApi = flagApi;
        this.flagReasonCache = flagReasonCache;
    }

    /**
     * Create a {@link FlagDataStore} that reads from the cache while it holds unexpired
     * data, otherwise from the Cloud.
     */
    public FlagDataStore create() {
        FlagDataStore flagDataStore;

        // Both checks are needed: an empty cache or an expired cache sends reads to the cloud. The
        // choice is fixed when the store is created, not when it is subscribed.
        if (this.flagReasonCache.isCached() && !this.flagReasonCache.isExpired()) {
            flagDataStore = new DiskFlagDataStore(this.flagReasonCache);
        } else {
            flagDataStore = createCloudDataStore();
        }

        return flagDataStore;
    }

    /**
     * Create a {@link FlagDataStore} to retrieve data from the Cloud.
     */
    public FlagDataStore createCloudDataStore() {
        return new CloudFlagDataStore(this.flagApi, this.flagReasonCache);
    }

    /**
     * Create a {@link FlagDataStore} to retrieve data from the network without reading the cache.
     */
    public FlagDataStore createNoCache() {
        // Always the cloud store. Write paths must use this, since the disk store rejects them.
        return createCloudDataStore();
    }

}
