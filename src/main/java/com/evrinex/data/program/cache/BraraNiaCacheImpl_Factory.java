/*
 * Supplies BraraNiaCacheImpl to Dagger from four providers: database manager, reader, serializer
 * and thread executor. get() builds a new instance through newInstance, and create only wraps the
 * providers.
 */
package com.evrinex.data.program.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

/**
 * Each get() builds a new BraraNiaCacheImpl. Its constructor throws IllegalArgumentException if
 * any factory returns null.
 */
public final class BraraNiaCacheImpl_Factory implements Factory<BraraNiaCacheImpl> {
  /**
   * Each provider is queried again on every get().
   */
  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBBraraNiaReader> braraNiaReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public BraraNiaCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
      Provider<DBBraraNiaReader> braraNiaReaderProvider,
      Provider<Serializer> serializerProvider, Provider<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.braraNiaReaderProvider = braraNiaReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BraraNiaCacheImpl get() {
    // Provider values are passed in constructor order: dbManager, reader, serializer, executor.
    return newInstance(dbManagerProvider.get(), braraNiaReaderProvider.get(), serializerProvider.get(), executorProvider.get());
  }

  public static BraraNiaCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
      Provider<DBBraraNiaReader> braraNiaReaderProvider,
      Provider<Serializer> serializerProvider, Provider<ThreadExecutor> executorProvider) {
    return new BraraNiaCacheImpl_Factory(dbManagerProvider, braraNiaReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * The executor parameter is the one the cache uses for its asynchronous deletes and inserts.
   */
  public static BraraNiaCacheImpl newInstance(DBManager dbManager,
      DBBraraNiaReader braraNiaReader, Serializer serializer,
      ThreadExecutor coThreadPoolExecutor) {
    return new BraraNiaCacheImpl(dbManager, braraNiaReader, serializer, coThreadPoolExecutor);
  }
}
