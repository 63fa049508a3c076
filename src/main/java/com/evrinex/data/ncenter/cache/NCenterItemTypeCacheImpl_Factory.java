package com.evrinex.data.ncenter.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import n9.a_2;

/**
 * Builds an NCenterItemTypeCacheImpl. It takes a DBManager directly and also a
 * DBNCenterTypesReader that is itself built over a DBManager. Whether both use one DBManager
 * depends on the sources passed in, not on this class.
 */
public final class NCenterItemTypeCacheImpl_Factory implements a_2<NCenterItemTypeCacheImpl> {

  private final a_2<DBManager> dbManagerProvider;

  private final a_2<DBNCenterTypesReader> typesReaderProvider;

  private final a_2<Serializer> serializerProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  public NCenterItemTypeCacheImpl_Factory(
      a_2<DBManager> dbManagerProvider,
      a_2<DBNCenterTypesReader> typesReaderProvider,
      a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> threadExecutorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.typesReaderProvider = typesReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public NCenterItemTypeCacheImpl get() {
    // All four sources are read in constructor order on every call.
    return newInstance(
        dbManagerProvider.get(),
        typesReaderProvider.get(),
        serializerProvider.get(),
        threadExecutorProvider.get());
  }

  public static NCenterItemTypeCacheImpl_Factory create(
      a_2<DBManager> dbManagerProvider,
      a_2<DBNCenterTypesReader> typesReaderProvider,
      a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> threadExecutorProvider) {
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
