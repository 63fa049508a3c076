/*
 * FeedDataStore that answers only filter item requests and reads them from FeedFilterCache; the
 * three feed methods throw UnsupportedOperationException. FeedDataStoreFactory hands it out only
 * when the cache holds an unexpired entry, and the repository requests it for filters alone.
 */
package com.evrinex.data.feed.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.feed.cache.FeedFilterCache;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;
import com.evrinex.data.feed.entity.FeedItemEntity;

import io.reactivex.Observable;

import java.util.List;

public class DiskFeedFilterDataStore implements FeedDataStore {
    private final FeedFilterCache feedFilterCache;

    DiskFeedFilterDataStore(FeedFilterCache feedFilterCache) {
        this.feedFilterCache = feedFilterCache;
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> generalFeed(int page, List<String> type) {
        // Throws when the method is called, not when an Observable is subscribed, so this error
        // never travels through a stream.
        throw new UnsupportedOperationException("this operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedFilterItemEntity>> getFeedFilterItems() {
        // Returns whatever the cache produces; this store has no network fallback if that
        // Observable errors or is empty.
        return this.feedFilterCache.get();
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> ownFeed(int page) {
        throw new UnsupportedOperationException("this operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> usersFeed(int userId, int page) {
        throw new UnsupportedOperationException("this operation not supported");
    }
}
