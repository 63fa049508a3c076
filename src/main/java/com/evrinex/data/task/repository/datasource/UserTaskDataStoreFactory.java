/*
 * Chooses between the cache-backed and the network-backed user task store. It prefers the cache
 * only while the cache reports data that is both present and not expired.
 */
package com.evrinex.data.task.repository.datasource;

import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.network.UserTaskApi;

public class UserTaskDataStoreFactory
{


    private final UserTaskCache userTaskCache;
    private final UserTaskApi userTaskApi;

    public UserTaskDataStoreFactory(UserTaskCache userTaskCache, UserTaskApi userTaskApi)
    {
        this.userTaskCache = userTaskCache;
        this.userTaskApi = userTaskApi;
    }


    public UserTaskDataStore create(int userTaskId)
    {
        // Both checks apply to this one id. A task that is cached but expired fails the second
        // check and falls through to CloudUserTaskDataStore.
        if (this.userTaskCache.isCached(userTaskId) && !this.userTaskCache.isExpired(userTaskId))
            return new DiskUserTaskDataStore(this.userTaskCache);

        return createCloudDataStore();
    }


    public UserTaskDataStore createCloudDataStore()
    {
        return new CloudUserTaskDataStore(this.userTaskApi, this.userTaskCache);
    }


    public UserTaskDataStore create()
    {
        // Uses the cache-wide isCached and isExpired overloads, so the choice depends on the cache
        // as a whole rather than on any one task.
        if (this.userTaskCache.isCached() && !this.userTaskCache.isExpired())
        {
            return new DiskUserTaskDataStore(this.userTaskCache);
        }

        return createCloudDataStore();
    }
}
