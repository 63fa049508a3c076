/*
 * Supplies HistoryRecordEntityDataMapper instances to Dagger through one lazily created shared
 * factory.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;

public final class HistoryRecordEntityDataMapper_Factory implements Factory<HistoryRecordEntityDataMapper> {
  @Override
  public HistoryRecordEntityDataMapper get() {
    // A new mapper is built on each call, because the factory caches only itself.
    return newInstance();
  }

  public static HistoryRecordEntityDataMapper_Factory create() {
    // This always returns the same factory object, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static HistoryRecordEntityDataMapper newInstance() {
    return new HistoryRecordEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final HistoryRecordEntityDataMapper_Factory INSTANCE = new HistoryRecordEntityDataMapper_Factory();
  }
}
