/*
 * Dagger factory for the argument-free SharedEntityToItemMapper: create returns one shared
 * factory, while get and newInstance build a new mapper on each call.
 */
package com.evrinex.data.sharing.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedEntityToItemMapper_Factory implements Factory<SharedEntityToItemMapper> {
  @Override
  public SharedEntityToItemMapper get() {
    return newInstance();
  }

  public static SharedEntityToItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedEntityToItemMapper newInstance(
      ) {
    return new SharedEntityToItemMapper(
        );
  }

  /**
   * Initialised only when create first reads INSTANCE, so the JVM builds the shared factory lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final SharedEntityToItemMapper_Factory INSTANCE = new SharedEntityToItemMapper_Factory();
  }
}
