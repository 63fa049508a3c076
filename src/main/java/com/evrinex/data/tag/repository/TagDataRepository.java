/*
 * Serves tags to the core layer by asking TagDataStoreFactory for a store on each call and
 * converting the emitted entity collection into a BaseHydraCollection of Tag.
 */
package com.evrinex.data.tag.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.tag.model.Tag;
import com.evrinex.core.tag.repository.TagRepository;
import com.evrinex.data.tag.entity.TagEntityKt;
import com.evrinex.data.tag.repository.datasource.TagDataStoreFactory;

import io.reactivex.Observable;

/**
 * Tag repository implementation
 */
@Deprecated
public class TagDataRepository implements TagRepository {

    private final TagDataStoreFactory tagDataStoreFactory;

    TagDataRepository(TagDataStoreFactory tagDataStoreFactory) {
        this.tagDataStoreFactory = tagDataStoreFactory;
    }

    @Override
    public Observable<BaseHydraCollection<Tag>> getTags() {
        // create() runs when getTags() is called, not on subscription, so the cache check happens
        // at that moment.
        return tagDataStoreFactory.create().getTags().map(TagEntityKt::transform);
    }
}
