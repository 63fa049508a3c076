package com.evrinex.data.search.entity.community.mapper;

import com.evrinex.data.community.entity.mapper.CommunityEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchCommunityItemEntityDataMapper, whose constructor is package-private, from one
 * dependency source.
 */
public final class SearchCommunityItemEntityDataMapper_Factory implements a_2 {
  private final a_2<CommunityEntityDataMapper> communityEntityDataMapperProvider;

  public SearchCommunityItemEntityDataMapper_Factory(
      a_2<CommunityEntityDataMapper> communityEntityDataMapperProvider) {
    this.communityEntityDataMapperProvider = communityEntityDataMapperProvider;
  }

  public static SearchCommunityItemEntityDataMapper_Factory create(
      a_2<CommunityEntityDataMapper> communityEntityDataMapperProvider) {
    return new SearchCommunityItemEntityDataMapper_Factory(communityEntityDataMapperProvider);
  }

  public static SearchCommunityItemEntityDataMapper newInstance(
      CommunityEntityDataMapper communityEntityDataMapper) {
    return new SearchCommunityItemEntityDataMapper(communityEntityDataMapper);
  }

  @Override
  public SearchCommunityItemEntityDataMapper get() {
    // Asks the source again and returns a new mapper on every call.
    return newInstance(communityEntityDataMapperProvider.get());
  }
}
