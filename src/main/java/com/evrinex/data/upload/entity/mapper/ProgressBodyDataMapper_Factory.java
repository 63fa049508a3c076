/*
 * Dagger Factory for ProgressBodyDataMapper, which needs no dependencies. The create method hands
 * back one shared factory, while each get call builds a new mapper.
 */
package com.evrinex.data.upload.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressBodyDataMapper_Factory implements Factory<ProgressBodyDataMapper> {
  @Override
  public ProgressBodyDataMapper get() {
    return newInstance();
  }

  public static ProgressBodyDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressBodyDataMapper newInstance() {
    return new ProgressBodyDataMapper();
  }

  /**
   * The holder class is initialized on first use, so the shared factory is made once and lazily.
   */
  private static final class InstanceHolder {
    private static final ProgressBodyDataMapper_Factory INSTANCE = new ProgressBodyDataMapper_Factory();
  }
}
