/*
 * Dagger factory for DataAttributesCacheImpl with providers for its DBManager,
 * DBDataAttributesReader, Serializer and ThreadExecutor. get resolves all four on every call and
 * forwards them to newInstance in that order, producing a new cache each time.
 */
package com.evrinex.data.user.cache.attributes;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

public final class DataAttributesCacheImpl_Factory implements Factory<DataAttributesCacheImpl> {
  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBDataAttributesReader> attributesReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DataAttributesCacheImpl_Factory(
      Provider<DBManager> dbManagerProvider,
      Provider<DBDataAttributesReader> attributesReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.attributesReaderProvider = attributesReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DataAttributesCacheImpl get() {
    // The argument order must match the DataAttributesCacheImpl constructor as called in
    // newInstance; the four types differ, so a swapped pair fails to compile rather than
    // misbehaving at run time.
    return newInstance(
        dbManagerProvider.get(),
        attributesReaderProvider.get(),
        serializerProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored untouched and are not called
   * until get runs.
   */
  public static DataAttributesCacheImpl_Factory create(
      Provider<DBManager> dbManagerProvider,
      Provider<DBDataAttributesReader> attributesReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new DataAttributesCacheImpl_Factory(
        dbManagerProvider, attributesReaderProvider, serializerProvider, threadExecutorProvider);
  }

  /**
   * Builds the cache directly when the dependencies are already at hand, bypassing the providers.
   */
  public static DataAttributesCacheImpl newInstance(
      DBManager dbManager,
      DBDataAttributesReader attributesReader,
      Serializer serializer,
      ThreadExecutor threadExecutor) {
    return new DataAttributesCacheImpl(dbManager, attributesReader, serializer, threadExecutor);
  }
}
