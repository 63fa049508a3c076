/*
 * Supplies NCenterItemUnitConfigMapper objects, whose constructor takes no arguments; create()
 * returns one shared factory, and each get() builds a new mapper.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemUnitConfigMapper_Factory
    implements Factory<NCenterItemUnitConfigMapper> {
  @Override
  public NCenterItemUnitConfigMapper get() {
    return newInstance();
  }

  public static NCenterItemUnitConfigMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemUnitConfigMapper newInstance() {
    return new NCenterItemUnitConfigMapper();
  }

  /**
   * JVM class initialisation builds INSTANCE the first time create() reaches this class, and only
   * once.
   */
  private static final class InstanceHolder {
    private static final NCenterItemUnitConfigMapper_Factory INSTANCE = new NCenterItemUnitConfigMapper_Factory();

    static NCenterItemUnitConfigMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
