/*
 * Supplies QuizOptionsEntityDataMapper instances for dependency injection. create() returns one
 * shared factory object, and each get() builds a new mapper that needs no dependencies.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizOptionsEntityDataMapper_Factory implements Factory<QuizOptionsEntityDataMapper> {
  @Override
  public QuizOptionsEntityDataMapper get() {
    return newInstance();
  }

  public static QuizOptionsEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuizOptionsEntityDataMapper newInstance() {
    return new QuizOptionsEntityDataMapper();
  }

  /**
   * Holder class, so the JVM creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final QuizOptionsEntityDataMapper_Factory INSTANCE = new QuizOptionsEntityDataMapper_Factory();
  }
}
