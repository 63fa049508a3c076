/*
 * Supplies NCenterItemTypeMapper objects, which need no arguments, for use by
 * NCenterItemTypesCollectionDataMapper_Factory; create() returns one shared stateless factory.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemTypeMapper_Factory
    implements Factory<NCenterItemTypeMapper> {
  @Override
  public NCenterItemTypeMapper get() {
    return newInstance();
  }

  public static NCenterItemTypeMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemTypeMapper newInstance() {
    // Each call, whether through get() or made directly, makes a new NCenterItemTypeMapper.
    return new NCenterItemTypeMapper();
  }

  private static final class InstanceHolder {
    private static final NCenterItemTypeMapper_Factory INSTANCE = new NCenterItemTypeMapper_Factory();

    static NCenterItemTypeMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
