/*
 * Supplies NCenterItemAuthorMapper objects, which need no dependencies; create() hands back one
 * shared factory instance, while each get() still builds a new mapper.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemAuthorMapper_Factory
    implements Factory<NCenterItemAuthorMapper> {
  @Override
  public NCenterItemAuthorMapper get() {
    return newInstance();
  }

  public static NCenterItemAuthorMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemAuthorMapper newInstance() {
    return new NCenterItemAuthorMapper();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final NCenterItemAuthorMapper_Factory INSTANCE = new NCenterItemAuthorMapper_Factory();

    static NCenterItemAuthorMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
