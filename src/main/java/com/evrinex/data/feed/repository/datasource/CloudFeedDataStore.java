/*
 * Network-backed FeedDataStore. The feed item methods return FeedApi responses as they arrive.
 * Filter items are converted from a plain list into a Hydra entity collection and written to the
 * filter cache as they pass. That write is what later lets FeedDataStoreFactory.createWithCache
 * serve filters from the cache instead of this store.
 */
package com.evrinex.data.feed.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.feed.cache.FeedFilterCache;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;
import com.evrinex.data.feed.entity.FeedItemEntity;
import com.evrinex.data.feed.entity.mapper.EntityCollectionReverseMapper;
import com.evrinex.data.feed.network.FeedApi;

import io.reactivex.Observable;

import java.util.List;

public class CloudFeedDataStore implements FeedDataStore {
    private final FeedApi feedApi;
    private final FeedFilterCache feedFilterCache;
    /**
     * Turns the endpoint's List of filter entities into the collection type that the FeedDataStore
     * contract requires.
     */
    private final EntityCollectionReverseMapper reverseMapper;

    CloudFeedDataStore(FeedApi feedApi, FeedFilterCache feedFilterCache, EntityCollectionReverseMapper reverseMapper) {
        this.feedApi = feedApi;
        this.feedFilterCache = feedFilterCache;
        this.reverseMapper = reverseMapper;
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> generalFeed(int page, List<String> type) {
        return feedApi.getGeneralFeed(page, type);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedFilterItemEntity>> getFeedFilterItems() {
        // Order matters here. Because put is applied after map, the cache receives the converted
        // collection. Each emission is stored before subscribers see it, and a failed request
        // writes nothing.
        return feedApi.getFeedFilterItems()
                .map(reverseMapper::transform)
                .doOnNext(feedFilterCache::put);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> ownFeed(int page) {
        return feedApi.getOwnFeed(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<FeedItemEntity>> usersFeed(int userId, int page) {
        return feedApi.getUsersFeed(userId, page);
    }
}
