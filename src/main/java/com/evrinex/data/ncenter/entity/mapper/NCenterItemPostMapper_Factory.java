/*
 * Supplies NCenterItemPostMapper objects, which take no arguments; the factory has no state, so
 * create() returns one shared instance and get() builds a new mapper on each call.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemPostMapper_Factory
    implements Factory<NCenterItemPostMapper> {
  @Override
  public NCenterItemPostMapper get() {
    return newInstance();
  }

  public static NCenterItemPostMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemPostMapper newInstance() {
    return new NCenterItemPostMapper();
  }

  /**
   * Holds the shared factory, which JVM class initialisation builds once.
   */
  private static final class InstanceHolder {
    private static final NCenterItemPostMapper_Factory INSTANCE = new NCenterItemPostMapper_Factory();

    static NCenterItemPostMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
