/*
 * Dagger factory for a mapper with no dependencies. create() returns one shared factory held in a
 * lazily loaded holder class, while get() and newInstance() build a new mapper on every call.
 */
package com.evrinex.data.level.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLevelEntityDataMapper_Factory implements Factory<UserLevelEntityDataMapper> {
  @Override
  public UserLevelEntityDataMapper get() {
    return newInstance();
  }

  public static UserLevelEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLevelEntityDataMapper newInstance() {
    return new UserLevelEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final UserLevelEntityDataMapper_Factory INSTANCE = new UserLevelEntityDataMapper_Factory();
  }
}
