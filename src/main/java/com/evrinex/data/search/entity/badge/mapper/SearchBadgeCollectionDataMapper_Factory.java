package com.evrinex.data.search.entity.badge.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Keeps providers for both mappers rather than the mappers themselves.
 */
public final class SearchBadgeCollectionDataMapper_Factory implements a_2 {
    private final a_2<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider;
    private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public SearchBadgeCollectionDataMapper_Factory(a_2<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
                                                   a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    /**
     * Calls both providers on every get(), so each mapper gets whatever instances the providers
     * give at that moment.
     */
    @Override
    public SearchBadgeCollectionDataMapper get() {
        return newInstance(searchBadgeItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }

    /**
     * Each call returns a new factory; unlike the item mapper factory, this one carries state.
     */
    public static SearchBadgeCollectionDataMapper_Factory create(a_2<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
                                                                 a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new SearchBadgeCollectionDataMapper_Factory(searchBadgeItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * The mapper constructor is package-private, so code outside this package builds it through
     * here.
     */
    public static SearchBadgeCollectionDataMapper newInstance(SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new SearchBadgeCollectionDataMapper(searchBadgeItemEntityDataMapper, paginationEntityDataMapper);
    }
}
