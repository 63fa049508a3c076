/*
 * Dagger provider for ProfileDataStoreFactory. It holds providers for the cache and the API, and
 * each get() pulls both dependencies and builds a new factory through newInstance, which can also
 * be called directly when the dependencies are already available.
 */
package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.cache.ProfileCache;
import com.evrinex.data.profile.network.ProfileApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDataStoreFactory_Factory implements Factory {

    private final Provider<ProfileCache> profileCacheProvider;
    private final Provider<com.evrinex.data.profile.network.ProfileApi> profileApiProvider;

    public ProfileDataStoreFactory_Factory(Provider<ProfileCache> profileCacheProvider,
                                           Provider<com.evrinex.data.profile.network.ProfileApi> profileApiProvider) {
        this.profileCacheProvider = profileCacheProvider;
        this.profileApiProvider = profileApiProvider;
    }

    /**
     * Only wraps the providers; no factory is built until get() is called.
     */
    public static ProfileDataStoreFactory_Factory create(Provider<ProfileCache> profileCacheProvider,
                                                         Provider<com.evrinex.data.profile.network.ProfileApi> profileApiProvider) {
        return new ProfileDataStoreFactory_Factory(profileCacheProvider, profileApiProvider);
    }

    public static ProfileDataStoreFactory newInstance(ProfileCache profileCache, com.evrinex.data.profile.network.ProfileApi profileApi) {
        return new ProfileDataStoreFactory(profileCache, profileApi);
    }

    @Override
    public ProfileDataStoreFactory get() {
        // Each call asks both providers again, so whether the same cache and API are reused
        // depends on how those providers are scoped, not on this class.
        return newInstance(profileCacheProvider.get(), profileApiProvider.get());
    }
}
