package com.evrinex.data.user.cache.attributes;

import inject.Factory;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

/**
 * Builds a new DataAttributesCacheImpl on each get(), pulling all four dependencies from their
 * providers at call time.
 */
public final class DataAttributesCacheImpl_Factory implements Factory<DataAttributesCacheImpl> {
  private final Factory<DBManager> dbManagerProvider;

  private final Factory<DBDataAttributesReader> attributesReaderProvider;

  private final Factory<Serializer> serializerProvider;

  private final Factory<ThreadExecutor> threadExecutorProvider;

  public DataAttributesCacheImpl_Factory(
      Factory<DBManager> dbManagerProvider,
      Factory<DBDataAttributesReader> attributesReaderProvider,
      Factory<Serializer> serializerProvider,
      Factory<ThreadExecutor> threadExecutorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.attributesReaderProvider = attributesReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DataAttributesCacheImpl get() {
    // The argument order must match the constructor: dbManager, attributesReader, serializer,
    // threadExecutor.
    return newInstance(
        dbManagerProvider.get(),
        attributesReaderProvider.get(),
        serializerProvider.get(),
        threadExecutorProvider.get());
  }

  public static DataAttributesCacheImpl_Factory create(
      Factory<DBManager> dbManagerProvider,
      Factory<DBDataAttributesReader> attributesReaderProvider,
      Factory<Serializer> serializerProvider,
      Factory<ThreadExecutor> threadExecutorProvider) {
    return new DataAttributesCacheImpl_Factory(
        dbManagerProvider, attributesReaderProvider, serializerProvider, threadExecutorProvider);
  }

  /**
   * Bypasses the providers, so callers supply ready instances directly.
   */
  public static DataAttributesCacheImpl newInstance(
      DBManager dbManager,
      DBDataAttributesReader attributesReader,
      Serializer serializer,
      ThreadExecutor threadExecutor) {
    return new DataAttributesCacheImpl(dbManager, attributesReader, serializer, threadExecutor);
  }
}
