/*
 * Supplies NewPasswordEntityDataMapper instances for Dagger: each get() builds a new mapper, while
 * create() returns one shared factory.
 */
package com.evrinex.data.security.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPasswordEntityDataMapper_Factory
    implements Factory<NewPasswordEntityDataMapper> {
  @Override
  public NewPasswordEntityDataMapper get() {
    return newInstance();
  }

  public static NewPasswordEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPasswordEntityDataMapper newInstance() {
    return new NewPasswordEntityDataMapper();
  }

  /**
   * Java loads this holder only when create() first reads INSTANCE, so the shared factory is built
   * lazily and just once.
   */
  private static final class InstanceHolder {
    private static final NewPasswordEntityDataMapper_Factory INSTANCE =
        new NewPasswordEntityDataMapper_Factory();
  }
}
