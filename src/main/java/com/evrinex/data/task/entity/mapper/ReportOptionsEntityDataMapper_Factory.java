/*
 * Hands out one shared factory through create(). Each get() still returns a newly built
 * ReportOptionsEntityDataMapper, because the mapper takes no dependencies.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportOptionsEntityDataMapper_Factory implements Factory<ReportOptionsEntityDataMapper> {
  @Override
  public ReportOptionsEntityDataMapper get() {
    return newInstance();
  }

  public static ReportOptionsEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportOptionsEntityDataMapper newInstance() {
    return new ReportOptionsEntityDataMapper();
  }

  /**
   * Delays creating the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ReportOptionsEntityDataMapper_Factory INSTANCE = new ReportOptionsEntityDataMapper_Factory();
  }
}
