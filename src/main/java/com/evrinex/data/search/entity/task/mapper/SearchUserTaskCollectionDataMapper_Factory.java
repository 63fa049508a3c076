package com.evrinex.data.search.entity.task.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchUserTaskCollectionDataMapper from two a_2 dependencies. It sits in the mapper's
 * package because that constructor is package-private.
 */
public final class SearchUserTaskCollectionDataMapper_Factory implements a_2 {
    private final a_2<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider;

    private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public SearchUserTaskCollectionDataMapper_Factory(
            a_2<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
            a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.searchUserTaskItemEntityDataMapperProvider = searchUserTaskItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static SearchUserTaskCollectionDataMapper_Factory create(
            a_2<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
            a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new SearchUserTaskCollectionDataMapper_Factory(searchUserTaskItemEntityDataMapperProvider,
                paginationEntityDataMapperProvider);
    }

    /**
     * For callers that already hold both mappers and need no a_2.
     */
    public static SearchUserTaskCollectionDataMapper newInstance(
            SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        return new SearchUserTaskCollectionDataMapper(searchUserTaskItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public SearchUserTaskCollectionDataMapper get() {
        return newInstance(searchUserTaskItemEntityDataMapperProvider.get(),
                paginationEntityDataMapperProvider.get());
    }
}
