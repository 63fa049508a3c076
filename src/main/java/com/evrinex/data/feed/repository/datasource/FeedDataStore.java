/*
 * Common contract for feed sources, letting the repository swap between a network store and a
 * cache store without changing its calls. Every method yields entity collections that the
 * repository maps to core models.
 */
package com.evrinex.data.feed.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;
import com.evrinex.data.feed.entity.FeedItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FeedDataStore {
    Observable<BaseHydraEntityCollection<FeedItemEntity>> ownFeed(int page);

    Observable<BaseHydraEntityCollection<FeedItemEntity>> usersFeed(int id, int page);

    Observable<BaseHydraEntityCollection<FeedItemEntity>> generalFeed(int page, List<String> type);

    Observable<BaseHydraEntityCollection<FeedFilterItemEntity>> getFeedFilterItems();
}
