/*
 * Dagger factory that builds SearchBadgeCollectionDataMapper from two providers, one for the item
 * mapper and one for the pagination mapper. Each get() fetches both dependencies again and
 * constructs a new mapper through newInstance. create() only wraps the providers.
 */
package com.evrinex.data.search.entity.badge.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchBadgeCollectionDataMapper_Factory implements Factory {
    private final Provider<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider;
    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public SearchBadgeCollectionDataMapper_Factory(Provider<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
                                                   Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    @Override
    public SearchBadgeCollectionDataMapper get() {
        // Arguments follow the mapper's constructor order: item mapper first, pagination mapper
        // second.
        return newInstance(searchBadgeItemEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the argument-free mapper factories in this
     * package set, which hand out one shared instance.
     */
    public static SearchBadgeCollectionDataMapper_Factory create(Provider<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
                                                                 Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new SearchBadgeCollectionDataMapper_Factory(searchBadgeItemEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    public static SearchBadgeCollectionDataMapper newInstance(SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new SearchBadgeCollectionDataMapper(searchBadgeItemEntityDataMapper, paginationEntityDataMapper);
    }
}
