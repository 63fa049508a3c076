package com.evrinex.data.program.cache;

import inject.Factory;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

/**
 * Each get() builds a new BraraNiaCacheImpl. Its constructor throws IllegalArgumentException if
 * any factory returns null.
 */
public final class BraraNiaCacheImpl_Factory implements Factory<BraraNiaCacheImpl> {
  private final Factory<DBManager> dbManagerProvider;

  private final Factory<DBBraraNiaReader> braraNiaReaderProvider;

  private final Factory<Serializer> serializerProvider;

  /**
   * Supplies the ThreadExecutor on which every write and delete of the built cache runs.
   */
  private final Factory<ThreadExecutor> executorProvider;

  public BraraNiaCacheImpl_Factory(Factory<DBManager> dbManagerProvider,
      Factory<DBBraraNiaReader> braraNiaReaderProvider,
      Factory<Serializer> serializerProvider, Factory<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.braraNiaReaderProvider = braraNiaReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BraraNiaCacheImpl get() {
    // Order matches the constructor: database manager, reader, serializer, executor.
    return newInstance(dbManagerProvider.get(), braraNiaReaderProvider.get(), serializerProvider.get(), executorProvider.get());
  }

  public static BraraNiaCacheImpl_Factory create(Factory<DBManager> dbManagerProvider,
      Factory<DBBraraNiaReader> braraNiaReaderProvider,
      Factory<Serializer> serializerProvider, Factory<ThreadExecutor> executorProvider) {
    return new BraraNiaCacheImpl_Factory(dbManagerProvider, braraNiaReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * The cache constructor is package-private, so this is how callers outside the package build one
   * from ready instances.
   */
  public static BraraNiaCacheImpl newInstance(DBManager dbManager,
      DBBraraNiaReader braraNiaReader, Serializer serializer,
      ThreadExecutor coThreadPoolExecutor) {
    return new BraraNiaCacheImpl(dbManager, braraNiaReader, serializer, coThreadPoolExecutor);
  }
}
