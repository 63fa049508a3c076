/*
 * Supplies IdentityDataStoreFactory through dagger's Factory interface. It resolves the API and
 * cache Providers afresh on each get() and passes them to newInstance. Whether separate factories
 * share one cache depends on the scope of the cache Provider.
 */
package com.evrinex.data.identity.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.network.IdentityApi;

/**
 * Supplies IdentityDataStoreFactory from Provider suppliers of the API and the cache.
 */
public final class IdentityDataStoreFactory_Factory implements Factory<IdentityDataStoreFactory> {
    private final Provider<IdentityApi> identityApiProvider;

    private final Provider<IdentityCache> identityCacheProvider;

    public IdentityDataStoreFactory_Factory(
            Provider<IdentityApi> identityApiProvider,
            Provider<IdentityCache> identityCacheProvider) {
        this.identityApiProvider = identityApiProvider;
        this.identityCacheProvider = identityCacheProvider;
    }

    /**
     * Each call builds a new IdentityDataStoreFactory from the values the Providers return at this
     * moment.
     */
    @Override
    public IdentityDataStoreFactory get() {
        return newInstance(
                identityApiProvider.get(), identityCacheProvider.get());
    }

    /**
     * Static equivalent of the constructor. A null Provider is not caught here, only when get() is
     * later called.
     */
    public static IdentityDataStoreFactory_Factory create(
            Provider<IdentityApi> identityApiProvider,
            Provider<IdentityCache> identityCacheProvider) {
        return new IdentityDataStoreFactory_Factory(identityApiProvider, identityCacheProvider);
    }

    /**
     * Same-package helper that reaches the package-private IdentityDataStoreFactory constructor.
     */
    public static IdentityDataStoreFactory newInstance(
            IdentityApi identityApi, IdentityCache identityCache) {
        return new IdentityDataStoreFactory(identityApi, identityCache);
    }
}
