package com.evrinex.data.community.entity.mapper;

import n9.a_2;

/**
 * Each get() returns a new CommunityEntityDataMapper built with the group mapper its provider
 * supplies at that time.
 */
public final class CommunityEntityDataMapper_Factory implements a_2<CommunityEntityDataMapper> {
  private final a_2<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider;

  public CommunityEntityDataMapper_Factory(
      a_2<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider) {
    this.communityGroupEntityDataMapperProvider = communityGroupEntityDataMapperProvider;
  }

  @Override
  public CommunityEntityDataMapper get() {
    return newInstance(communityGroupEntityDataMapperProvider.get());
  }

  public static CommunityEntityDataMapper_Factory create(
      a_2<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider) {
    return new CommunityEntityDataMapper_Factory(communityGroupEntityDataMapperProvider);
  }

  /**
   * Creates the mapper directly from the given group mapper, with no provider.
   */
  public static CommunityEntityDataMapper newInstance(
      CommunityGroupEntityDataMapper communityGroupEntityDataMapper) {
    return new CommunityEntityDataMapper(communityGroupEntityDataMapper);
  }
}
