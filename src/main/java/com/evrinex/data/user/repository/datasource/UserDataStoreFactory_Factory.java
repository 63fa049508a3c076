/*
 * Supplies UserDataStoreFactory to dependency injection from Providers of UserCache, UserApi and
 * DataAttributesCache. create() only keeps the providers. get() resolves all three on each call
 * and builds a new factory. newInstance builds one from objects that are already resolved. The
 * factory built here reads the state of these exact cache instances to decide, on each request,
 * between disk and cloud stores.
 */
package com.evrinex.data.user.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.network.UserApi;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<DataAttributesCache> dataAttributesCacheProvider;

  public UserDataStoreFactory_Factory(Provider<UserCache> userCacheProvider,
      Provider<UserApi> userApiProvider,
      Provider<DataAttributesCache> dataAttributesCacheProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userApiProvider = userApiProvider;
    this.dataAttributesCacheProvider = dataAttributesCacheProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Arguments follow UserDataStoreFactory's constructor order: user cache, API, attributes
    // cache. All three types differ, so a swap fails to compile.
    return newInstance(userCacheProvider.get(), userApiProvider.get(),
        dataAttributesCacheProvider.get());
  }

  public static UserDataStoreFactory_Factory create(Provider<UserCache> userCacheProvider,
      Provider<UserApi> userApiProvider,
      Provider<DataAttributesCache> dataAttributesCacheProvider) {
    return new UserDataStoreFactory_Factory(userCacheProvider, userApiProvider,
        dataAttributesCacheProvider);
  }

  public static UserDataStoreFactory newInstance(UserCache userCache, UserApi userApi,
      DataAttributesCache dataAttributesCache) {
    // Used by get() and open to callers that already hold the three dependencies.
    return new UserDataStoreFactory(userCache, userApi, dataAttributesCache);
  }
}
