/*
 * Supplies IdentityDataRepository objects through dagger's Factory interface. The static create
 * wraps the four Provider objects. Each get() call pulls one value from every Provider and hands
 * them to newInstance, which reaches the package-private constructor. This class keeps no
 * repository of its own, so each get() builds a new one. Whether its collaborators are shared or
 * fresh depends on the Providers passed in.
 */
package com.evrinex.data.identity.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.identity.entity.mapper.BindIdentityBodyDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityCollectionDataMapper;
import com.evrinex.data.identity.entity.mapper.IdentityEntityDataMapper;
import com.evrinex.data.identity.repository.datasource.IdentityDataStoreFactory;

/**
 * Builds IdentityDataRepository from four Provider suppliers, one for each of its dependencies.
 */
public final class IdentityDataRepository_Factory implements Factory<IdentityDataRepository> {
    /**
     * Providers are stored instead of values, so each dependency is resolved on every get() call
     * rather than once at construction.
     */
    private final Provider<IdentityDataStoreFactory> identityDataStoreFactoryProvider;

    private final Provider<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider;

    private final Provider<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider;

    private final Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider;

    public IdentityDataRepository_Factory(
            Provider<IdentityDataStoreFactory> identityDataStoreFactoryProvider,
            Provider<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider,
            Provider<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider,
            Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
        this.identityDataStoreFactoryProvider = identityDataStoreFactoryProvider;
        this.identityEntityCollectionDataMapperProvider = identityEntityCollectionDataMapperProvider;
        this.bindIdentityBodyDataMapperProvider = bindIdentityBodyDataMapperProvider;
        this.identityEntityDataMapperProvider = identityEntityDataMapperProvider;
    }

    /**
     * Arguments follow the repository constructor's parameter order. The four types all differ, so
     * a mismatch fails at compile time rather than at run time.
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
     * Static equivalent of the constructor. It does not check the Providers, so a null one only
     * fails when get() is later called.
     */
    public static IdentityDataRepository_Factory create(
            Provider<IdentityDataStoreFactory> identityDataStoreFactoryProvider,
            Provider<IdentityEntityCollectionDataMapper> identityEntityCollectionDataMapperProvider,
            Provider<BindIdentityBodyDataMapper> bindIdentityBodyDataMapperProvider,
            Provider<IdentityEntityDataMapper> identityEntityDataMapperProvider) {
        return new IdentityDataRepository_Factory(
                identityDataStoreFactoryProvider,
                identityEntityCollectionDataMapperProvider,
                bindIdentityBodyDataMapperProvider,
                identityEntityDataMapperProvider);
    }

    /**
     * Lets code that already holds the four values build a repository without Providers. It has to
     * sit in the repository's package because the constructor is package-private.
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
