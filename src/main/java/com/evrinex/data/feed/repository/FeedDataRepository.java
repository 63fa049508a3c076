/*
 * Implements the core FeedRepository by fetching entity collections from a data store and
 * converting them to core model collections with the matching mapper. Feed item requests always go
 * to a store from create(), while filter items go through createWithCache(), which may serve them
 * from the filter cache. A fresh store is obtained on every call, so the cache decision is made
 * when the method runs, not when the Observable is subscribed.
 */
package com.evrinex.data.feed.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.feed.model.FeedFilterItem;
import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.core.feed.repository.FeedRepository;
import com.evrinex.data.feed.entity.mapper.FeedFilterItemEntityCollectionDataMapper;
import com.evrinex.data.feed.entity.mapper.FeedItemEntityCollectionDataMapper;
import com.evrinex.data.feed.repository.datasource.FeedDataStoreFactory;

import io.reactivex.Observable;

import java.util.List;

public class FeedDataRepository implements FeedRepository {
    private final FeedDataStoreFactory feedDataStoreFactory;
    /**
     * Converts a page of FeedItemEntity into a BaseHydraCollection of FeedItem; the three feed
     * methods share it.
     */
    private final FeedItemEntityCollectionDataMapper feedItemEntityDataMapper;
    private final FeedFilterItemEntityCollectionDataMapper feedFilterItemEntityDataMapper;

    FeedDataRepository(FeedDataStoreFactory feedDataStoreFactory,
                       FeedItemEntityCollectionDataMapper feedItemEntityDataMapper,
                       FeedFilterItemEntityCollectionDataMapper feedFilterItemEntityDataMapper) {
        this.feedDataStoreFactory = feedDataStoreFactory;
        this.feedItemEntityDataMapper = feedItemEntityDataMapper;
        this.feedFilterItemEntityDataMapper = feedFilterItemEntityDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<FeedItem>> ownFeed(int page) {
        // Mapping is applied to each emitted page; an error from the store reaches subscribers
        // without passing through the mapper.
        return feedDataStoreFactory.create().ownFeed(page).map(feedItemEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<FeedItem>> userFeed(int userId, int page) {
        return feedDataStoreFactory.create().usersFeed(userId, page).map(feedItemEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<FeedItem>> generalFeed(int page, List<String> type) {
        return feedDataStoreFactory.create().generalFeed(page, type).map(feedItemEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<FeedFilterItem>> getFeedFilterItems() {
        // Uses the cache-aware store. When the cache is missing or expired, this request hits the
        // network, and the cloud store writes the result back to the cache before it is mapped
        // here.
        return feedDataStoreFactory.createWithCache().getFeedFilterItems().map(feedFilterItemEntityDataMapper::transform);
    }
}
