package com.evrinex.data.community.repository.datasource;

import com.evrinex.data.community.cache.CommunityCache;
import com.evrinex.data.community.network.CommunityApi;

import n9.a_2;

/**
 * Builds a new CommunityDataStoreFactory on each get().
 */
public final class CommunityDataStoreFactory_Factory implements a_2<CommunityDataStoreFactory> {
  private final a_2<CommunityApi> communityApiProvider;

  private final a_2<CommunityCache> communityCacheProvider;

  public CommunityDataStoreFactory_Factory(a_2<CommunityApi> communityApiProvider,
      a_2<CommunityCache> communityCacheProvider) {
    this.communityApiProvider = communityApiProvider;
    this.communityCacheProvider = communityCacheProvider;
  }

  @Override
  public CommunityDataStoreFactory get() {
    // Both a_2 fields are read on every call, not when this factory is built.
    return newInstance(communityApiProvider.get(), communityCacheProvider.get());
  }

  public static CommunityDataStoreFactory_Factory create(
      a_2<CommunityApi> communityApiProvider, a_2<CommunityCache> communityCacheProvider) {
    return new CommunityDataStoreFactory_Factory(communityApiProvider, communityCacheProvider);
  }

  /**
   * Builds the factory directly, without going through the a_2 fields.
   */
  public static CommunityDataStoreFactory newInstance(CommunityApi communityApi,
      CommunityCache communityCache) {
    return new CommunityDataStoreFactory(communityApi, communityCache);
  }
}
