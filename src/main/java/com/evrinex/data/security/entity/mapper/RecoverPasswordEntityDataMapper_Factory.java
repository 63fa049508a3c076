/*
 * Supplies RecoverPasswordEntityDataMapper instances for Dagger. create() returns the single
 * factory kept in InstanceHolder, which Java builds lazily on first use, and each get() returns a
 * new mapper through newInstance.
 */
package com.evrinex.data.security.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecoverPasswordEntityDataMapper_Factory
    implements Factory<RecoverPasswordEntityDataMapper> {
  @Override
  public RecoverPasswordEntityDataMapper get() {
    return newInstance();
  }

  public static RecoverPasswordEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoverPasswordEntityDataMapper newInstance() {
    return new RecoverPasswordEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final RecoverPasswordEntityDataMapper_Factory INSTANCE =
        new RecoverPasswordEntityDataMapper_Factory();
  }
}
