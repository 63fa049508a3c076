/*
 * Supplies SearchDocItemEntityDataMapper, which has no dependencies. get builds a new mapper on
 * each call, while create always returns one shared factory.
 */
package com.evrinex.data.search.entity.doc.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchDocItemEntityDataMapper_Factory implements Factory {
  public static SearchDocItemEntityDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchDocItemEntityDataMapper newInstance() {
    return new SearchDocItemEntityDataMapper();
  }

  @Override
  public SearchDocItemEntityDataMapper get() {
    return newInstance();
  }

  /**
   * The JVM loads this holder only on the first getInstance call, so the single factory is created
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final SearchDocItemEntityDataMapper_Factory INSTANCE = new SearchDocItemEntityDataMapper_Factory();

    static SearchDocItemEntityDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
