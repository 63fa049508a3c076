/*
 * Dagger factory for the progress mapper. Its newInstance() can reach the package-private
 * constructor because both classes share a package. create() always returns the single holder-held
 * factory, but each get() yields a new mapper.
 */
package com.evrinex.data.level.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLevelProgressEntityDataMapper_Factory implements Factory<UserLevelProgressEntityDataMapper> {
  @Override
  public UserLevelProgressEntityDataMapper get() {
    return newInstance();
  }

  public static UserLevelProgressEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLevelProgressEntityDataMapper newInstance() {
    return new UserLevelProgressEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final UserLevelProgressEntityDataMapper_Factory INSTANCE = new UserLevelProgressEntityDataMapper_Factory();
  }
}
