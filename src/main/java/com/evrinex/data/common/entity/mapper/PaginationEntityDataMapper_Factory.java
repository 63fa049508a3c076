/*
 * Dagger factory for PaginationEntityDataMapper, which takes no dependencies, so one shared
 * factory instance serves every caller.
 */
package com.evrinex.data.common.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaginationEntityDataMapper_Factory implements Factory<PaginationEntityDataMapper> {
  private static final PaginationEntityDataMapper_Factory INSTANCE = new PaginationEntityDataMapper_Factory();

  @Override
  public PaginationEntityDataMapper get() {
    // Builds a new mapper on each call; the shared INSTANCE is the factory, not the mapper.
    return newInstance();
  }

  public static PaginationEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static PaginationEntityDataMapper newInstance() {
    return new PaginationEntityDataMapper();
  }
}
