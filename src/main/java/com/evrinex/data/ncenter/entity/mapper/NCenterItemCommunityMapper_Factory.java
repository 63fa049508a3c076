/*
 * Supplies NCenterItemCommunityMapper objects, which take no constructor arguments, so the factory
 * holds no state and create() returns one shared instance.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemCommunityMapper_Factory
    implements Factory<NCenterItemCommunityMapper> {
  @Override
  public NCenterItemCommunityMapper get() {
    return newInstance();
  }

  public static NCenterItemCommunityMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemCommunityMapper newInstance() {
    return new NCenterItemCommunityMapper();
  }

  /**
   * As a lazy holder, this class has INSTANCE built by JVM class initialisation on first use,
   * once, with no locking in this code.
   */
  private static final class InstanceHolder {
    private static final NCenterItemCommunityMapper_Factory INSTANCE = new NCenterItemCommunityMapper_Factory();

    static NCenterItemCommunityMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
