/*
 * Dagger factory for FlagReasonEntityCollectionDataMapper. It holds providers for the item mapper
 * and the pagination mapper and, on each get(), pulls one of each and passes them to the
 * package-private constructor. The static create() and newInstance() let code outside the package
 * build the factory or the mapper directly.
 */
package com.evrinex.data.flag.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagReasonEntityCollectionDataMapper_Factory implements Factory {
    /**
     * Providers are read lazily, only inside get(), not when the factory is built.
     */
    private final Provider<FlagReasonEntityDataMapper> flagReasonEntityDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public FlagReasonEntityCollectionDataMapper_Factory(
            Provider<FlagReasonEntityDataMapper> flagReasonEntityDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.flagReasonEntityDataMapperProvider = flagReasonEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    @Override
    public FlagReasonEntityCollectionDataMapper get() {
        // Each call builds a new collection mapper; whether the two dependencies are shared
        // depends on what the providers return.
        return newInstance(
                flagReasonEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }

    public static FlagReasonEntityCollectionDataMapper_Factory create(
            Provider<FlagReasonEntityDataMapper> flagReasonEntityDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new FlagReasonEntityCollectionDataMapper_Factory(
                flagReasonEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /** Proxies {@link FlagReasonEntityCollectionDataMapper#FlagReasonEntityCollectionDataMapper(FlagReasonEntityDataMapper, PaginationEntityDataMapper)}. */
    public static FlagReasonEntityCollectionDataMapper newInstance(
            FlagReasonEntityDataMapper flagReasonEntityDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        // Argument order matches the constructor, item mapper first and then pagination mapper;
        // swapping them would not compile since the types differ.
        return new FlagReasonEntityCollectionDataMapper(
                flagReasonEntityDataMapper, paginationEntityDataMapper);
    }
}
