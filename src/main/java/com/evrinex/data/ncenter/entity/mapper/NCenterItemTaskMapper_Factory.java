/*
 * Supplies NCenterItemTaskMapper objects, which have no dependencies; every create() call returns
 * the one shared factory, and each get() yields a separate mapper.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemTaskMapper_Factory
    implements Factory<NCenterItemTaskMapper> {
  @Override
  public NCenterItemTaskMapper get() {
    return newInstance();
  }

  public static NCenterItemTaskMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemTaskMapper newInstance() {
    return new NCenterItemTaskMapper();
  }

  /**
   * Nesting defers building INSTANCE until the first create() call, and the JVM does it once.
   */
  private static final class InstanceHolder {
    private static final NCenterItemTaskMapper_Factory INSTANCE = new NCenterItemTaskMapper_Factory();

    static NCenterItemTaskMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
