/*
 * Supplies NCenterItemSubjectMapper objects, whose constructor takes nothing; create() always
 * hands back the same stateless factory, while get() creates a new mapper every time.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemSubjectMapper_Factory
    implements Factory<NCenterItemSubjectMapper> {
  @Override
  public NCenterItemSubjectMapper get() {
    return newInstance();
  }

  public static NCenterItemSubjectMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NCenterItemSubjectMapper newInstance() {
    return new NCenterItemSubjectMapper();
  }

  /**
   * The JVM initialises this class, and so INSTANCE, once and on first access.
   */
  private static final class InstanceHolder {
    private static final NCenterItemSubjectMapper_Factory INSTANCE = new NCenterItemSubjectMapper_Factory();

    static NCenterItemSubjectMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
