package com.evrinex.data.feed.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Keeps providers, not mappers, so each get() asks both providers again and builds a new
 * collection mapper from what they return.
 */
public final class FeedItemEntityCollectionDataMapper_Factory implements a_2<FeedItemEntityCollectionDataMapper> {
    private final a_2<FeedItemEntityDataMapper> feedItemEntityDataMapperProvider;

    private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public FeedItemEntityCollectionDataMapper_Factory(a_2<FeedItemEntityDataMapper> feedItemEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.feedItemEntityDataMapperProvider = feedItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static FeedItemEntityCollectionDataMapper_Factory create(a_2<FeedItemEntityDataMapper> feedItemEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new FeedItemEntityCollectionDataMapper_Factory(feedItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Parameters follow the constructor's order: item mapper, then pagination mapper. The types
     * differ, so swapping them fails to compile.
     */
    public static FeedItemEntityCollectionDataMapper newInstance(FeedItemEntityDataMapper feedItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new FeedItemEntityCollectionDataMapper(feedItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public FeedItemEntityCollectionDataMapper get() {
        return newInstance(feedItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
