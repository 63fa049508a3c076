/*
 * Supplies BindIdentityBodyDataMapper instances for dependency injection. The factory itself is
 * one shared instance, while each get call builds a new mapper.
 */
package com.evrinex.data.identity.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindIdentityBodyDataMapper_Factory
		implements Factory<BindIdentityBodyDataMapper> {
  @Override
  public BindIdentityBodyDataMapper get() {
    return newInstance();
  }

  public static BindIdentityBodyDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindIdentityBodyDataMapper newInstance() {
    return new BindIdentityBodyDataMapper();
  }

  /**
   * This holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final BindIdentityBodyDataMapper_Factory INSTANCE = new BindIdentityBodyDataMapper_Factory();
  }
}
