/*
 * Dagger factory for CommunityParticipationEntityDataMapper. create hands back a single shared
 * factory from a holder class, and get builds a new mapper each time.
 */
package com.evrinex.data.community.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityParticipationEntityDataMapper_Factory implements Factory<CommunityParticipationEntityDataMapper> {
  @Override
  public CommunityParticipationEntityDataMapper get() {
    return newInstance();
  }

  public static CommunityParticipationEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This can reach the package-private constructor because both classes share a package.
   */
  public static CommunityParticipationEntityDataMapper newInstance() {
    return new CommunityParticipationEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final CommunityParticipationEntityDataMapper_Factory INSTANCE = new CommunityParticipationEntityDataMapper_Factory();
  }
}
