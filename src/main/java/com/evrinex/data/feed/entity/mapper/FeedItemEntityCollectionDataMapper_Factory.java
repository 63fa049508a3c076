/*
 * Dagger factory that builds a feed item collection mapper from two providers. Both providers are
 * asked on every get(), so instance sharing depends on their scoping. newInstance() accepts the
 * mappers directly and skips the providers.
 */
package com.evrinex.data.feed.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedItemEntityCollectionDataMapper_Factory implements Factory<FeedItemEntityCollectionDataMapper> {
    /**
     * Supplies the per-item feed mapper and is queried anew on each get().
     */
    private final Provider<FeedItemEntityDataMapper> feedItemEntityDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public FeedItemEntityCollectionDataMapper_Factory(Provider<FeedItemEntityDataMapper> feedItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.feedItemEntityDataMapperProvider = feedItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static FeedItemEntityCollectionDataMapper_Factory create(Provider<FeedItemEntityDataMapper> feedItemEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new FeedItemEntityCollectionDataMapper_Factory(feedItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    public static FeedItemEntityCollectionDataMapper newInstance(FeedItemEntityDataMapper feedItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new FeedItemEntityCollectionDataMapper(feedItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public FeedItemEntityCollectionDataMapper get() {
        // Every call constructs a new collection mapper; nothing is cached in this factory.
        return newInstance(feedItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
