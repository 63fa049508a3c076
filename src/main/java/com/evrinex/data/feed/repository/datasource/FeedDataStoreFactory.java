/*
 * Chooses which FeedDataStore serves a request and shares one FeedApi, FeedFilterCache and reverse
 * mapper among all the stores it builds. Feed requests always get a new cloud store. Filter
 * requests get the cache-backed store only when the cache is fresh.
 */
package com.evrinex.data.feed.repository.datasource;

import com.evrinex.data.feed.cache.FeedFilterCache;
import com.evrinex.data.feed.entity.mapper.EntityCollectionReverseMapper;
import com.evrinex.data.feed.network.FeedApi;

public class FeedDataStoreFactory {
    private final FeedApi feedApi;
    private final FeedFilterCache feedFilterCache;
    private final EntityCollectionReverseMapper reverseMapper;

    FeedDataStoreFactory(FeedApi feedApi, FeedFilterCache feedFilterCache, EntityCollectionReverseMapper reverseMapper) {
        this.feedApi = feedApi;
        this.feedFilterCache = feedFilterCache;
        this.reverseMapper = reverseMapper;
    }

    public FeedDataStore create() {
        return createCloudDataStore();
    }

    public FeedDataStore createCloudDataStore() {
        return new CloudFeedDataStore(feedApi, feedFilterCache, reverseMapper);
    }

    public FeedDataStore createWithCache() {
        // Both checks are needed. For example, a cached but expired entry falls through to the
        // cloud store, whose response then refreshes the cache.
        if (feedFilterCache.isCached() && !feedFilterCache.isExpired()) {
            return new DiskFeedFilterDataStore(feedFilterCache);
        }
        return createCloudDataStore();
    }
}
