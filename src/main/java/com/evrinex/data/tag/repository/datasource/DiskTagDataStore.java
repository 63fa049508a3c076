/*
 * Serves tags only from TagCache, with no network access; TagDataStoreFactory picks it when the
 * cache is present and not expired.
 */
package com.evrinex.data.tag.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.tag.cache.TagCache;
import com.evrinex.data.tag.entity.TagEntity;

import io.reactivex.Observable;

/**
 * {@link TagDataStore} implementation based on cached data
 */
@Deprecated
public class DiskTagDataStore implements TagDataStore {

    private final TagCache tagCache;

    DiskTagDataStore(TagCache tagCache) {
        this.tagCache = tagCache;
    }

    @Override
    public Observable<BaseHydraEntityCollection<TagEntity>> getTags() {
        // Returns the cache's stream as is, with no mapping.
        return tagCache.get();
    }
}
