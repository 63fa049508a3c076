/*
 * Implements Dagger's Factory for CommunityDataStoreFactory: create wraps two Providers, and get
 * pulls one CommunityApi and one CommunityCache and hands them to newInstance. newInstance calls
 * the package-private constructor, which this class can reach because it shares that package.
 */
package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.community.cache.CommunityCache;
import com.evrinex.data.community.network.CommunityApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityDataStoreFactory_Factory implements Factory<CommunityDataStoreFactory> {
  private final Provider<CommunityApi> communityApiProvider;

  /**
   * Paired with communityApiProvider; get reads the API Provider first and this one second.
   */
  private final Provider<CommunityCache> communityCacheProvider;

  public CommunityDataStoreFactory_Factory(Provider<CommunityApi> communityApiProvider,
      Provider<CommunityCache> communityCacheProvider) {
    this.communityApiProvider = communityApiProvider;
    this.communityCacheProvider = communityCacheProvider;
  }

  @Override
  public CommunityDataStoreFactory get() {
    // Both Provider fields are read on every call, not when this factory is built.
    return newInstance(communityApiProvider.get(), communityCacheProvider.get());
  }

  /**
   * Static entry point that only stores the Providers; nothing is resolved until get runs.
   */
  public static CommunityDataStoreFactory_Factory create(
      Provider<CommunityApi> communityApiProvider, Provider<CommunityCache> communityCacheProvider) {
    return new CommunityDataStoreFactory_Factory(communityApiProvider, communityCacheProvider);
  }

  /**
   * Builds the factory directly, without going through the Provider fields.
   */
  public static CommunityDataStoreFactory newInstance(CommunityApi communityApi,
      CommunityCache communityCache) {
    return new CommunityDataStoreFactory(communityApi, communityCache);
  }
}
