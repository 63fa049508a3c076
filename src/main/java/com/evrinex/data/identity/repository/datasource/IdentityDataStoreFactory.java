/*
 * Picks the identity store for each request. Every store it makes shares the same single API and
 * cache. Each call creates a new store object.
 */
package com.evrinex.data.identity.repository.datasource;

import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.network.IdentityApi;

public class IdentityDataStoreFactory {

    private final IdentityApi identityApi;
    private final IdentityCache identityCache;

    IdentityDataStoreFactory(IdentityApi identityApi, IdentityCache identityCache) {
        this.identityApi = identityApi;
        this.identityCache = identityCache;
    }

    public IdentityDataStore create() {
        IdentityDataStore identityDataStore;
        // Both checks must pass to read from disk. For example, cached but expired, or not cached
        // at all, goes to the cloud store, whose list read refills the cache.
        if (identityCache.isCached() && !identityCache.isExpired()) {
            identityDataStore = new DiskIdentityDataStore(identityCache);
        } else {
            identityDataStore = createCloudDataStore();
        }
        return identityDataStore;
    }

    /**
     * Public so that writes can skip the cache check and always go to the network.
     */
    public IdentityDataStore createCloudDataStore() {
        return new CloudIdentityDataStore(identityApi, identityCache);
    }
}
