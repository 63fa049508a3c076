package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.cache.ProfileCache;
import com.evrinex.data.profile.network.ProfileApi;

import n9.a_2;

/**
 * Holds the two providers rather than their values, so nothing is fetched until get() runs.
 */
public final class ProfileDataStoreFactory_Factory implements a_2 {

    private final a_2<ProfileCache> profileCacheProvider;
    private final a_2<com.evrinex.data.profile.network.ProfileApi> profileApiProvider;

    public ProfileDataStoreFactory_Factory(a_2<ProfileCache> profileCacheProvider,
                                           a_2<com.evrinex.data.profile.network.ProfileApi> profileApiProvider) {
        this.profileCacheProvider = profileCacheProvider;
        this.profileApiProvider = profileApiProvider;
    }

    public static ProfileDataStoreFactory_Factory create(a_2<ProfileCache> profileCacheProvider,
                                                         a_2<com.evrinex.data.profile.network.ProfileApi> profileApiProvider) {
        return new ProfileDataStoreFactory_Factory(profileCacheProvider, profileApiProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies.
     */
    public static ProfileDataStoreFactory newInstance(ProfileCache profileCache, com.evrinex.data.profile.network.ProfileApi profileApi) {
        return new ProfileDataStoreFactory(profileCache, profileApi);
    }

    /**
     * Asks both providers again on each call and returns a new factory, so no factory is shared
     * between calls here.
     */
    @Override
    public ProfileDataStoreFactory get() {
        return newInstance(profileCacheProvider.get(), profileApiProvider.get());
    }
}
