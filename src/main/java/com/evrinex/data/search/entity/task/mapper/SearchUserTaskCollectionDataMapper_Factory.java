/*
 * Supplies SearchUserTaskCollectionDataMapper instances through Dagger's Factory interface. create
 * wraps two Providers in a factory. get pulls one item mapper and one pagination mapper from them
 * and passes both to newInstance, which calls the package-private constructor. Each get call
 * builds a fresh mapper; whether its dependencies are fresh depends on what the Providers return.
 */
package com.evrinex.data.search.entity.task.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchUserTaskCollectionDataMapper from two Provider dependencies. It sits in the mapper's
 * package because that constructor is package-private.
 */
public final class SearchUserTaskCollectionDataMapper_Factory implements Factory {
    /**
     * Providers are held instead of resolved values, so dependency lookups happen at each get
     * call, not when the factory is created.
     */
    private final Provider<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public SearchUserTaskCollectionDataMapper_Factory(
            Provider<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.searchUserTaskItemEntityDataMapperProvider = searchUserTaskItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    /**
     * Static form of the public constructor, taking the same two Providers.
     */
    public static SearchUserTaskCollectionDataMapper_Factory create(
            Provider<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new SearchUserTaskCollectionDataMapper_Factory(searchUserTaskItemEntityDataMapperProvider,
                paginationEntityDataMapperProvider);
    }

    /**
     * For callers that already hold both mappers and need no Provider.
     */
    public static SearchUserTaskCollectionDataMapper newInstance(
            SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        return new SearchUserTaskCollectionDataMapper(searchUserTaskItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public SearchUserTaskCollectionDataMapper get() {
        // The item mapper comes first and pagination second, matching the constructor's parameter
        // order.
        return newInstance(searchUserTaskItemEntityDataMapperProvider.get(),
                paginationEntityDataMapperProvider.get());
    }
}
