/*
 * Dagger factory for CommunityEntityDataMapper. get resolves the CommunityGroupEntityDataMapper
 * provider on each call and hands it to newInstance, which calls the constructor. create only
 * stores the provider.
 */
package com.evrinex.data.community.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityEntityDataMapper_Factory implements Factory<CommunityEntityDataMapper> {
  private final Provider<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider;

  public CommunityEntityDataMapper_Factory(
      Provider<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider) {
    this.communityGroupEntityDataMapperProvider = communityGroupEntityDataMapperProvider;
  }

  @Override
  public CommunityEntityDataMapper get() {
    // Builds a new mapper on every call rather than reusing one.
    return newInstance(communityGroupEntityDataMapperProvider.get());
  }

  public static CommunityEntityDataMapper_Factory create(
      Provider<CommunityGroupEntityDataMapper> communityGroupEntityDataMapperProvider) {
    return new CommunityEntityDataMapper_Factory(communityGroupEntityDataMapperProvider);
  }

  public static CommunityEntityDataMapper newInstance(
      CommunityGroupEntityDataMapper communityGroupEntityDataMapper) {
    return new CommunityEntityDataMapper(communityGroupEntityDataMapper);
  }
}
