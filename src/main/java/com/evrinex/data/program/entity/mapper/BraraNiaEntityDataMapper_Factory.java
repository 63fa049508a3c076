/*
 * Hands out BraraNiaEntityDataMapper, which needs no dependencies: create() returns one shared
 * factory, and each get() or newInstance() builds a new mapper.
 */
package com.evrinex.data.program.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BraraNiaEntityDataMapper_Factory implements Factory<BraraNiaEntityDataMapper> {
  @Override
  public BraraNiaEntityDataMapper get() {
    return newInstance();
  }

  public static BraraNiaEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BraraNiaEntityDataMapper newInstance() {
    return new BraraNiaEntityDataMapper();
  }

  /**
   * The holder class builds the shared factory lazily, on first use of INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BraraNiaEntityDataMapper_Factory INSTANCE = new BraraNiaEntityDataMapper_Factory();
  }
}
