/*
 * Supplies SearchUserEntityCollectionDataMapper instances through Dagger's Factory interface. It
 * stores a Provider for the item mapper and one for the pagination mapper. get resolves both and
 * hands them to newInstance, which calls the package-private constructor. Every get call yields a
 * new mapper object.
 */
package com.evrinex.data.search.entity.user.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchUserEntityCollectionDataMapper from two Provider dependencies. It shares the package
 * because the mapper's constructor is package-private.
 */
public final class SearchUserEntityCollectionDataMapper_Factory implements Factory {
    /**
     * Held as Providers, so lookup waits until each get call instead of happening when the factory
     * is created.
     */
    private final Provider<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public SearchUserEntityCollectionDataMapper_Factory(
            Provider<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.searchUserItemEntityDataMapperProvider = searchUserItemEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    /**
     * Static form of the public constructor.
     */
    public static SearchUserEntityCollectionDataMapper_Factory create(
            Provider<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new SearchUserEntityCollectionDataMapper_Factory(searchUserItemEntityDataMapperProvider,
                paginationEntityDataMapperProvider);
    }

    /**
     * For callers that already hold both mappers and need no Provider.
     */
    public static SearchUserEntityCollectionDataMapper newInstance(
            SearchUserItemEntityDataMapper searchUserItemEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        return new SearchUserEntityCollectionDataMapper(searchUserItemEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public SearchUserEntityCollectionDataMapper get() {
        // Item mapper first, pagination second, matching the constructor; the two types differ, so
        // swapping them would not compile.
        return newInstance(searchUserItemEntityDataMapperProvider.get(),
                paginationEntityDataMapperProvider.get());
    }
}
