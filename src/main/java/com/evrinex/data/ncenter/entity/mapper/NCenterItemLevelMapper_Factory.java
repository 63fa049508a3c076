/*
 * Supplies NCenterItemLevelMapper objects, which need no arguments; create() shares one stateless
 * factory, and each get() returns a fresh mapper.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemLevelMapper_Factory
    implements Factory<NCenterItemLevelMapper> {
  @Override
  public NCenterItemLevelMapper get() {
    return newInstance();
  }

  public static NCenterItemLevelMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemLevelMapper newInstance() {
    return new NCenterItemLevelMapper();
  }

  /**
   * INSTANCE is created when this class is first initialised, on the first create() call, and is
   * never replaced.
   */
  private static final class InstanceHolder {
    private static final NCenterItemLevelMapper_Factory INSTANCE = new NCenterItemLevelMapper_Factory();

    static NCenterItemLevelMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
