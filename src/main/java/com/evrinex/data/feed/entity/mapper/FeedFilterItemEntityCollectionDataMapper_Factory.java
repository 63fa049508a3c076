/*
 * Dagger factory that builds a filter collection mapper from two providers. Each provider is asked
 * once per get(), so whether the item and pagination mappers are shared between results depends on
 * how those providers are scoped. create() wraps the constructor, and newInstance() lets callers
 * pass ready-made mappers without providers.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedFilterItemEntityCollectionDataMapper_Factory implements Factory<FeedFilterItemEntityCollectionDataMapper> {
    /**
     * Supplies the per-item filter mapper and is queried again on every get().
     */
    private final Provider<FeedFilterItemEntityDataMapper> feedFilterItemEntityDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public FeedFilterItemEntityCollectionDataMapper_Factory(Provider<FeedFilterItemEntityDataMapper> feedFilterItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.feedFilterItemEntityDataMapperProvider = feedFilterItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static FeedFilterItemEntityCollectionDataMapper_Factory create(Provider<FeedFilterItemEntityDataMapper> feedFilterItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new FeedFilterItemEntityCollectionDataMapper_Factory(feedFilterItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    public static FeedFilterItemEntityCollectionDataMapper newInstance(FeedFilterItemEntityDataMapper feedFilterItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new FeedFilterItemEntityCollectionDataMapper(feedFilterItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public FeedFilterItemEntityCollectionDataMapper get() {
        // Each call yields a new collection mapper built from whatever the two providers return at
        // that moment.
        return newInstance(feedFilterItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
