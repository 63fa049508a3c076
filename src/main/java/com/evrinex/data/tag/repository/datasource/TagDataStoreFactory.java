/*
 * Chooses between the cache-backed and the network-backed tag store from the cache's state,
 * sharing one TagCache so network results refill it.
 */
package com.evrinex.data.tag.repository.datasource;

import com.evrinex.data.tag.cache.TagCache;
import com.evrinex.data.tag.network.TagApi;

/**
 * Create an instance of a data store based on the cache state
 */
@Deprecated
public class TagDataStoreFactory {

    private final TagApi tagApi;
    private final TagCache tagCache;


    TagDataStoreFactory(TagApi tagApi, TagCache tagCache) {
        this.tagApi = tagApi;
        this.tagCache = tagCache;
    }

    public TagDataStore create() {
        // Cached but expired goes to the cloud store, not cached goes to the cloud store; only
        // cached and fresh uses disk.
        return (tagCache.isCached() && !tagCache.isExpired()) ?
                new DiskTagDataStore(tagCache) :
                createCloudDataStore();
    }

    /**
     * Returns a network-backed store whatever the cache state, building a new one on each call.
     */
    public TagDataStore createCloudDataStore() {
        return new CloudTagDataStore(tagApi, tagCache);
    }
}
