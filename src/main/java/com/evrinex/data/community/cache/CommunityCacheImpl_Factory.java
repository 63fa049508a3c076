/*
 * Dagger factory that builds a CommunityCacheImpl from four Providers. get pulls one value from
 * each provider in constructor order on every call and passes them to newInstance, which calls the
 * constructor directly. create only wraps the providers and builds nothing yet.
 */
package com.evrinex.data.community.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityCacheImpl_Factory implements Factory<CommunityCacheImpl> {
  /**
   * Providers are stored unresolved; nothing is fetched until get.
   */
  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBCommunityReader> communityReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public CommunityCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
      Provider<DBCommunityReader> communityReaderProvider, Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.communityReaderProvider = communityReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CommunityCacheImpl get() {
    // Each call builds a new cache; a null from any provider makes the constructor throw
    // IllegalArgumentException.
    return newInstance(dbManagerProvider.get(), communityReaderProvider.get(), serializerProvider.get(), executorProvider.get());
  }

  public static CommunityCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
      Provider<DBCommunityReader> communityReaderProvider, Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new CommunityCacheImpl_Factory(dbManagerProvider, communityReaderProvider, serializerProvider, executorProvider);
  }

  public static CommunityCacheImpl newInstance(DBManager dbManager, DBCommunityReader communityReader, Serializer serializer, ThreadExecutor executor) {
    return new CommunityCacheImpl(dbManager, communityReader, serializer, executor);
  }
}
