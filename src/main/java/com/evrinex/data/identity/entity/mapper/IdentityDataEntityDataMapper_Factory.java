/*
 * Supplies IdentityDataEntityDataMapper instances for dependency injection; create hands out one
 * shared factory, and get and newInstance each build a fresh mapper with no dependencies.
 */
package com.evrinex.data.identity.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityDataEntityDataMapper_Factory
		implements Factory<IdentityDataEntityDataMapper> {
  @Override
  public IdentityDataEntityDataMapper get() {
    return newInstance();
  }

  public static IdentityDataEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityDataEntityDataMapper newInstance() {
    return new IdentityDataEntityDataMapper();
  }

  /**
   * Lazily initialized holder, so the shared factory exists only after create is first called.
   */
  private static final class InstanceHolder {
    static final IdentityDataEntityDataMapper_Factory INSTANCE = new IdentityDataEntityDataMapper_Factory();
  }
}
