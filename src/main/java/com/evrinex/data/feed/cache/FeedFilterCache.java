/*
 * Contract for the feed filter cache: put stores a collection and get emits it, while isCached,
 * isExpired and cleanAll come from Cache, as FeedFilterCacheImpl's overrides show.
 */
package com.evrinex.data.feed.cache;

import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.feed.entity.FeedFilterItemEntity;

import io.reactivex.Observable;

/**
 * An interface representing a feed filter cache.
 */
public interface FeedFilterCache extends Cache {

    void put(BaseHydraEntityCollection<FeedFilterItemEntity> tag);

    Observable<BaseHydraEntityCollection<FeedFilterItemEntity>> get();
}
