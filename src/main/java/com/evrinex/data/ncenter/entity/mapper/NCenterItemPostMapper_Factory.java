package com.evrinex.data.ncenter.entity.mapper;

import n9.a_2;

public final class NCenterItemPostMapper_Factory
    implements a_2<NCenterItemPostMapper> {
  @Override
  public NCenterItemPostMapper get() {
    return newInstance();
  }

  /**
   * Returns a shared factory that holds no state. get() never returns a shared
   * NCenterItemPostMapper.
   */
  public static NCenterItemPostMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemPostMapper newInstance() {
    return new NCenterItemPostMapper();
  }

  private static final class InstanceHolder {
    private static final NCenterItemPostMapper_Factory INSTANCE = new NCenterItemPostMapper_Factory();

    static NCenterItemPostMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
