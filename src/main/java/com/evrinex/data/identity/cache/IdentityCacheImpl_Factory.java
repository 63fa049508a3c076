package com.evrinex.data.identity.cache;

import ba.a_2;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

/**
 * Each get() builds a new IdentityCacheImpl and pulls all four dependencies from their held
 * sources. A null from any of them makes the constructor throw IllegalArgumentException.
 */
public final class IdentityCacheImpl_Factory implements a_2<IdentityCacheImpl> {
  private final a_2<DBManager> dbManagerProvider;

  private final a_2<DBIdentityReader> identityReaderProvider;

  private final a_2<Serializer> serializerProvider;

  private final a_2<ThreadExecutor> executorProvider;

  public IdentityCacheImpl_Factory(a_2<DBManager> dbManagerProvider,
      a_2<DBIdentityReader> identityReaderProvider, a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.identityReaderProvider = identityReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IdentityCacheImpl get() {
    // Argument order must match the constructor: dbManager, reader, serializer, executor.
    return newInstance(dbManagerProvider.get(), identityReaderProvider.get(),
        serializerProvider.get(), executorProvider.get());
  }

  public static IdentityCacheImpl_Factory create(a_2<DBManager> dbManagerProvider,
      a_2<DBIdentityReader> identityReaderProvider, a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> executorProvider) {
    return new IdentityCacheImpl_Factory(dbManagerProvider, identityReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * The same null check applies here, because this calls the constructor directly.
   */
  public static IdentityCacheImpl newInstance(DBManager dbManager,
      DBIdentityReader identityReader, Serializer serializer, ThreadExecutor threadExecutor) {
    return new IdentityCacheImpl(dbManager, identityReader, serializer, threadExecutor);
  }
}
