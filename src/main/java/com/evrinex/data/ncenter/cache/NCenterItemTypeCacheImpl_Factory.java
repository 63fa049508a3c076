/*
 * Supplies NCenterItemTypeCacheImpl objects for Dagger from a DBManager, a DBNCenterTypesReader, a
 * Serializer and a ThreadExecutor, each held in its own provider. get() resolves all four in that
 * order, and newInstance() passes them by position to the cache constructor.
 * DBNCenterTypesReader_Factory also builds its reader from a DBManager, so whether the cache and
 * its reader share one DBManager depends on the providers they are given.
 */
package com.evrinex.data.ncenter.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemTypeCacheImpl_Factory implements Factory<NCenterItemTypeCacheImpl> {

  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBNCenterTypesReader> typesReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public NCenterItemTypeCacheImpl_Factory(
      Provider<DBManager> dbManagerProvider,
      Provider<DBNCenterTypesReader> typesReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.typesReaderProvider = typesReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public NCenterItemTypeCacheImpl get() {
    // The argument order must match newInstance(); all four types differ, so swapping any two
    // fails to compile instead of miswiring the cache.
    return newInstance(
        dbManagerProvider.get(),
        typesReaderProvider.get(),
        serializerProvider.get(),
        threadExecutorProvider.get());
  }

  public static NCenterItemTypeCacheImpl_Factory create(
      Provider<DBManager> dbManagerProvider,
      Provider<DBNCenterTypesReader> typesReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new NCenterItemTypeCacheImpl_Factory(
        dbManagerProvider, typesReaderProvider, serializerProvider, threadExecutorProvider);
  }

  public static NCenterItemTypeCacheImpl newInstance(
      DBManager dbManager,
      DBNCenterTypesReader typesReader,
      Serializer serializer,
      ThreadExecutor threadExecutor) {
    return new NCenterItemTypeCacheImpl(dbManager, typesReader, serializer, threadExecutor);
  }
}
