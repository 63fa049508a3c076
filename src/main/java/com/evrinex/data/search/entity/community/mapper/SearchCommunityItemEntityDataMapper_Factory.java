/*
 * Supplies SearchCommunityItemEntityDataMapper to the Dagger graph from a single
 * CommunityEntityDataMapper provider. get reads that provider and calls newInstance, which reaches
 * the package-private constructor.
 */
package com.evrinex.data.search.entity.community.mapper;

import com.evrinex.data.community.entity.mapper.CommunityEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchCommunityItemEntityDataMapper_Factory implements Factory {
  private final Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider;

  public SearchCommunityItemEntityDataMapper_Factory(
      Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider) {
    this.communityEntityDataMapperProvider = communityEntityDataMapperProvider;
  }

  public static SearchCommunityItemEntityDataMapper_Factory create(
      Provider<CommunityEntityDataMapper> communityEntityDataMapperProvider) {
    return new SearchCommunityItemEntityDataMapper_Factory(communityEntityDataMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependency.
   */
  public static SearchCommunityItemEntityDataMapper newInstance(
      CommunityEntityDataMapper communityEntityDataMapper) {
    return new SearchCommunityItemEntityDataMapper(communityEntityDataMapper);
  }

  @Override
  public SearchCommunityItemEntityDataMapper get() {
    // A new mapper is built on every call, with the dependency fetched from the provider each
    // time.
    return newInstance(communityEntityDataMapperProvider.get());
  }
}
