/*
 * Hands out PostBodyEntityDataMapper instances for Dagger. That mapper takes no dependencies, so
 * one lazily created shared factory serves all callers, and each get() returns a new mapper
 * through its package-private constructor.
 */
package com.evrinex.data.post.entity.mapper;

import dagger.internal.Factory;

public final class PostBodyEntityDataMapper_Factory implements Factory {
  @Override
  public PostBodyEntityDataMapper get() {
    return newInstance();
  }

  /**
   * Creates a factory for {@link PostBodyEntityDataMapper}.
   */
  public static PostBodyEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new instance of {@link PostBodyEntityDataMapper}.
   */
  public static PostBodyEntityDataMapper newInstance() {
    return new PostBodyEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final PostBodyEntityDataMapper_Factory INSTANCE = new PostBodyEntityDataMapper_Factory();
  }
}
