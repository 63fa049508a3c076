package com.evrinex.data.user.repository.datasource;

import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.network.UserApi;

/**
 * Create an instance of a UserDataStore
 */
public class UserDataStoreFactory {

    private final UserCache userCache;
    private final DataAttributesCache dataAttributesCache;
    private final UserApi userApi;

    public UserDataStoreFactory(UserCache userCache, UserApi userApi, DataAttributesCache dataAttributesCache) {
        this.userCache = userCache;
        this.dataAttributesCache = dataAttributesCache;
        this.userApi = userApi;
    }

    /**
     * Attribute data from the network is paired with the attribute cache.
     */
    private DataAttributesStore createCloudAttributeDataStore() {
        return new CloudDataAttributesStore(userApi, dataAttributesCache);
    }

    /**
     * Create {@link UserDataStore} to retrieve data from the Cloud.
     */
    public UserDataStore createCloudDataStore() {
        // Shares the one user cache, so me() results fetched here fill the cache that create()
        // checks.
        return new CloudUserDataStore(userApi, userCache);
    }

    /**
     * Create {@link DataAttributesStore} to retrieve data from the Cloud or the
     * Disk Cache (if the content is cached and not expired)
     */
    public DataAttributesStore createDataAttributeStore() {
        // Both checks are needed: a cached but expired attribute list falls back to the cloud.
        return this.dataAttributesCache.isCached() && !this.dataAttributesCache.isExpired()
                ? new DiskDataAttributeStore(dataAttributesCache)
                : createCloudAttributeDataStore();
    }

    /**
     * Create {@link UserDataStore} to retrieve data from the Cloud or the
     * Disk Cache (if the content is cached)
     */
    public UserDataStore create() {
        // There is no expiry check here, unlike attributes, so a cached user stays in use until
        // the cache is emptied.
        return this.userCache.isCached()
                ? new DiskUserDataStore(this.userCache)
                : createCloudDataStore();
    }

}
