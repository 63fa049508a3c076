/*
 * Implements Dagger's Factory so the injector can build UserTaskDataStoreFactory from providers of
 * its cache and its API. get() takes a value from each provider on every call and constructs a new
 * UserTaskDataStoreFactory, so this class keeps no instance of its own.
 */
package com.evrinex.data.task.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.network.UserTaskApi;

public final class UserTaskDataStoreFactory_Factory implements Factory
{

    private final Provider<UserTaskCache> userTaskCacheProvider;
    private final Provider<UserTaskApi> userTaskApiProvider;

    public UserTaskDataStoreFactory_Factory(Provider<UserTaskCache> userTaskCacheProvider, Provider<UserTaskApi> userTaskApiProvider)
    {
        this.userTaskCacheProvider = userTaskCacheProvider;
        this.userTaskApiProvider = userTaskApiProvider;
    }

    public static UserTaskDataStoreFactory_Factory create(Provider<UserTaskCache> userTaskCacheProvider, Provider<UserTaskApi> userTaskApiProvider)
    {
        return new UserTaskDataStoreFactory_Factory(userTaskCacheProvider, userTaskApiProvider);
    }


    /**
     * Lets code that already holds concrete dependencies build the factory without wrapping them
     * in Providers.
     */
    public static UserTaskDataStoreFactory newInstance(UserTaskCache userTaskCache, UserTaskApi userTaskApi)
    {
        return new UserTaskDataStoreFactory(userTaskCache, userTaskApi);
    }


    @Override
    public UserTaskDataStoreFactory get()
    {
        return newInstance(this.userTaskCacheProvider.get(), this.userTaskApiProvider.get());
    }
}
