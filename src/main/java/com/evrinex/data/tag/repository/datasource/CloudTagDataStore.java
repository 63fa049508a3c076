/*
 * Fetches tags from TagApi and writes each emitted collection into TagCache before the subscriber
 * sees it, so a later DiskTagDataStore can serve it.
 */
package com.evrinex.data.tag.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.tag.cache.TagCache;
import com.evrinex.data.tag.entity.TagEntity;
import com.evrinex.data.tag.network.TagApi;

import io.reactivex.Observable;

/**
 * {@link TagDataStore} implementation based on remote storage data
 */
@Deprecated
public class CloudTagDataStore implements TagDataStore {

    private final TagApi tagApi;
    private final TagCache tagCache;

    CloudTagDataStore(TagApi tagApi, TagCache tagCache) {
        this.tagApi = tagApi;
        this.tagCache = tagCache;
    }

    @Override
    public Observable<BaseHydraEntityCollection<TagEntity>> getTags() {
        // Nothing is cached if the API stream errors before emitting; an exception thrown by put
        // turns into an onError downstream.
        return tagApi.getTags().doOnNext(tagCache::put);
    }
}
