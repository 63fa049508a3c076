package com.evrinex.data.search.entity.user.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchUserEntityCollectionDataMapper from two a_2 dependencies. It shares the package
 * because the mapper's constructor is package-private.
 */
public final class SearchUserEntityCollectionDataMapper_Factory implements a_2 {
    private final a_2<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider;

    private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public SearchUserEntityCollectionDataMapper_Factory(
            a_2<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
            a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.searchUserItemEntityDataMapperProvider = searchUserItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static SearchUserEntityCollectionDataMapper_Factory create(
            a_2<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
            a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new SearchUserEntityCollectionDataMapper_Factory(searchUserItemEntityDataMapperProvider,
                paginationEntityDataMapperProvider);
    }

    /**
     * For callers that already hold both mappers and need no a_2.
     */
    public static SearchUserEntityCollectionDataMapper newInstance(
            SearchUserItemEntityDataMapper searchUserItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        return new SearchUserEntityCollectionDataMapper(searchUserItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public SearchUserEntityCollectionDataMapper get() {
        return newInstance(searchUserItemEntityDataMapperProvider.get(),
                paginationEntityDataMapperProvider.get());
    }
}
