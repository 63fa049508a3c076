/*
 * Dagger factory for the argument-free PayloadItemToEntityMapper: create returns one shared
 * factory, while get and newInstance build a new mapper on each call.
 */
package com.evrinex.data.sharing.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayloadItemToEntityMapper_Factory implements Factory<PayloadItemToEntityMapper> {
  @Override
  public PayloadItemToEntityMapper get() {
    return newInstance();
  }

  public static PayloadItemToEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayloadItemToEntityMapper newInstance(
      ) {
    return new PayloadItemToEntityMapper(
        );
  }

  /**
   * Initialised only when create first reads INSTANCE, so the JVM builds the shared factory lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final PayloadItemToEntityMapper_Factory INSTANCE = new PayloadItemToEntityMapper_Factory();
  }
}
