package com.evrinex.data.identity.repository.datasource;

import ba.a_2;

import com.evrinex.data.identity.cache.IdentityCache;
import com.evrinex.data.identity.network.IdentityApi;

/**
 * Supplies IdentityDataStoreFactory from a_2 suppliers of the API and the cache.
 */
public final class IdentityDataStoreFactory_Factory implements a_2<IdentityDataStoreFactory> {
    private final a_2<IdentityApi> identityApiProvider;

    private final a_2<IdentityCache> identityCacheProvider;

    public IdentityDataStoreFactory_Factory(
            a_2<IdentityApi> identityApiProvider,
            a_2<IdentityCache> identityCacheProvider) {
        this.identityApiProvider = identityApiProvider;
        this.identityCacheProvider = identityCacheProvider;
    }

    /**
     * Each call builds a new factory. Stores from different factories share the cache only if
     * identityCacheProvider returns the same instance.
     */
    @Override
    public IdentityDataStoreFactory get() {
        return newInstance(
                identityApiProvider.get(), identityCacheProvider.get());
    }

    public static IdentityDataStoreFactory_Factory create(
            a_2<IdentityApi> identityApiProvider,
            a_2<IdentityCache> identityCacheProvider) {
        return new IdentityDataStoreFactory_Factory(identityApiProvider, identityCacheProvider);
    }

    /**
     * Builds directly from already-resolved dependencies.
     */
    public static IdentityDataStoreFactory newInstance(
            IdentityApi identityApi, IdentityCache identityCache) {
        return new IdentityDataStoreFactory(identityApi, identityCache);
    }
}
