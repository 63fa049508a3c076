package com.evrinex.data.identity.repository;

import ba.a_2;

import com.evrinex.data.identity.entity.mapper.BindIdentityBodyDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityCollectionDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;
import com.evrinex.data.identity.repository.datasource.IdentityDataStoreFactory;

/**
 * Builds IdentityDataRepository from four a_2 suppliers, one for each of its dependencies.
 */
public final class IdentityDataRepository_Factory implements a_2<IdentityDataRepository> {
    private final a_2<IdentityDataStoreFactory> identityDataStoreFactoryProvider;

    private final a_2<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider;

    private final a_2<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider;

    private final a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider;

    /**
     * Suppliers are only stored here. Nothing is resolved until get() is called.
     */
    public IdentityDataRepository_Factory(
            a_2<IdentityDataStoreFactory> identityDataStoreFactoryProvider,
            a_2<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider,
            a_2<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider,
            a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
        this.identityDataStoreFactoryProvider = identityDataStoreFactoryProvider;
        this.identityEntityCollectionDataMapperProvider = identityEntityCollectionDataMapperProvider;
        this.bindIdentityBodyDataMapperProvider = bindIdentityBodyDataMapperProvider;
        this.identityEntityDataMapperProvider = identityEntityDataMapperProvider;
    }

    /**
     * Every call creates a new repository and calls get() on each supplier again. Repositories
     * share a dependency only when its supplier returns the same instance each time.
     */
    @Override
    public IdentityDataRepository get() {
        return newInstance(
                identityDataStoreFactoryProvider.get(),
                identityEntityCollectionDataMapperProvider.get(),
                bindIdentityBodyDataMapperProvider.get(),
                identityEntityDataMapperProvider.get());
    }

    /**
     * Static entry point, equivalent to the constructor.
     */
    public static IdentityDataRepository_Factory create(
            a_2<IdentityDataStoreFactory> identityDataStoreFactoryProvider,
            a_2<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider,
            a_2<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider,
            a_2<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
        return new IdentityDataRepository_Factory(
                identityDataStoreFactoryProvider,
                identityEntityCollectionDataMapperProvider,
                bindIdentityBodyDataMapperProvider,
                identityEntityDataMapperProvider);
    }

    /**
     * Constructs directly from already-resolved dependencies, with no supplier involved. Arguments
     * are passed in the repository constructor's order.
     */
    public static IdentityDataRepository newInstance(
            IdentityDataStoreFactory identityDataStoreFactory,
            IdentityEntityCollectionDataMapper identityEntityCollectionDataMapper,
            BindIdentityBodyDataMapper bindIdentityBodyDataMapper,
            IdentityEntityDataMapper identityEntityDataMapper) {
        return new IdentityDataRepository(
                identityDataStoreFactory,
                identityEntityCollectionDataMapper,
                bindIdentityBodyDataMapper,
                identityEntityDataMapper);
    }
}
