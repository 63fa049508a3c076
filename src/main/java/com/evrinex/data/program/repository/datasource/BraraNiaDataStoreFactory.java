/*
 * Chooses where BraraNia data is read from. It picks the cache-backed store when the cache holds
 * data that has not expired, and otherwise the network-backed store, which refills that same
 * cache.
 */
package com.evrinex.data.program.repository.datasource;

import com.evrinex.data.program.cache.BraraNiaCache;
import com.evrinex.data.program.network.BraraNiaApi;

@Deprecated
public class BraraNiaDataStoreFactory {

    private final BraraNiaApi braraNiaApi;
    private final BraraNiaCache braraNiaCache;

    BraraNiaDataStoreFactory(BraraNiaApi braraNiaApi, BraraNiaCache braraNiaCache) {
        this.braraNiaApi = braraNiaApi;
        this.braraNiaCache = braraNiaCache;
    }

    public BraraNiaDataStore create() {
        BraraNiaDataStore braraNiaDataStore;
        // Cache state is checked afresh on every call, so a store obtained earlier keeps its
        // source even after the cache expires.
        if (this.braraNiaCache.isCached() && !this.braraNiaCache.isExpired()) {
            braraNiaDataStore = new DiskBraraNiaDataStore(this.braraNiaCache);
        }
        else {
            braraNiaDataStore = createCloudDataStore();
        }
        return braraNiaDataStore;
    }

    public BraraNiaDataStore createCloudDataStore() {
        return new CloudBraraNiaDataStore(this.braraNiaApi, this.braraNiaCache);
    }
}
