/*
 * Dagger factory for the stateless CommunityGroupEntityDataMapper. create returns one shared
 * factory from a holder class, while get builds a new mapper on each call.
 */
package com.evrinex.data.community.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityGroupEntityDataMapper_Factory implements Factory<CommunityGroupEntityDataMapper> {
  @Override
  public CommunityGroupEntityDataMapper get() {
    return newInstance();
  }

  public static CommunityGroupEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityGroupEntityDataMapper newInstance() {
    return new CommunityGroupEntityDataMapper();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final CommunityGroupEntityDataMapper_Factory INSTANCE = new CommunityGroupEntityDataMapper_Factory();
  }
}
