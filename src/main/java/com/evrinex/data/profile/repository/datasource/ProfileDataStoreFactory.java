/*
 * Chooses a profile data source per request: the disk store when the cache holds an unexpired
 * entry, otherwise the cloud store, which refills the cache as results arrive. The no-argument
 * create checks the own-profile entry, while create(int) checks the entry for one id.
 */
package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.cache.ProfileCache;
import com.evrinex.data.profile.network.ProfileApi;

public class ProfileDataStoreFactory {

    private final ProfileCache profileCache;
    private final ProfileApi profileApi;

    ProfileDataStoreFactory(ProfileCache profileCache, ProfileApi profileApi) {
        this.profileCache = profileCache;
        this.profileApi = profileApi;
    }

    public ProfileDataStore create() {
        ProfileDataStore dataStore;
        // Both checks are needed, because an entry can exist but be stale; a missing or expired
        // entry falls through to the network.
        if (this.profileCache.isCached() && !this.profileCache.isExpired()) {
            dataStore = new DiskProfileDataStore(profileCache);
        } else {
            dataStore = createCloudDataStore();
        }
        return dataStore;
    }

    /**
     * Public so a caller can force a network read regardless of cache state.
     */
    public ProfileDataStore createCloudDataStore() {
        return new CloudProfileDataStore(profileApi, profileCache);
    }

    public ProfileDataStore create(int id) {
        ProfileDataStore dataStore;
        if (profileCache.isCached(id) && !profileCache.isExpired(id)) {
            dataStore = new DiskProfileDataStore(profileCache);
        } else {
            dataStore = createCloudDataStore();
        }
        return dataStore;
    }
}
