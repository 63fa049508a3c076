/*
 * Supplies TagCacheImpl instances for dependency injection, holding one provider per constructor
 * argument: a DBManager, a DBTagReader, a Serializer and a ThreadExecutor. get() resolves all four
 * and passes them to newInstance in that order.
 */
package com.evrinex.data.tag.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagCacheImpl_Factory implements Factory {
  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBTagReader> tagReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public TagCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
      Provider<DBTagReader> tagReaderProvider, Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.tagReaderProvider = tagReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  public static TagCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
      Provider<DBTagReader> tagReaderProvider, Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new TagCacheImpl_Factory(dbManagerProvider, tagReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * Static entry point that builds a TagCacheImpl from already resolved dependencies, with no
   * providers involved.
   */
  public static TagCacheImpl newInstance(DBManager dbManager, DBTagReader tagReader,
      Serializer serializer, ThreadExecutor executor) {
    return new TagCacheImpl(dbManager, tagReader, serializer, executor);
  }

  @Override
  public TagCacheImpl get() {
    // Each get() builds a new TagCacheImpl and asks all four providers again, in declaration
    // order.
    return newInstance(dbManagerProvider.get(), tagReaderProvider.get(), serializerProvider.get(), executorProvider.get());
  }
}
