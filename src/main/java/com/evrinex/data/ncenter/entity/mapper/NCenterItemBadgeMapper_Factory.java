/*
 * Supplies NCenterItemBadgeMapper objects, which have no dependencies; one shared factory serves
 * every create() call, and each get() makes a new mapper.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemBadgeMapper_Factory
    implements Factory<NCenterItemBadgeMapper> {
  @Override
  public NCenterItemBadgeMapper get() {
    return newInstance();
  }

  public static NCenterItemBadgeMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemBadgeMapper newInstance() {
    return new NCenterItemBadgeMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and the
   * JVM runs that initialisation once.
   */
  private static final class InstanceHolder {
    private static final NCenterItemBadgeMapper_Factory INSTANCE = new NCenterItemBadgeMapper_Factory();

    static NCenterItemBadgeMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
