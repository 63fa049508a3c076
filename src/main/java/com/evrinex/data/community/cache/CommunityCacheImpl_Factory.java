package com.evrinex.data.community.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import n9.a_2;

/**
 * Builds a new CommunityCacheImpl on each get(), fetching every dependency from its provider at
 * that moment.
 */
public final class CommunityCacheImpl_Factory implements a_2<CommunityCacheImpl> {
  private final a_2<DBManager> dbManagerProvider;

  private final a_2<DBCommunityReader> communityReaderProvider;

  private final a_2<Serializer> serializerProvider;

  private final a_2<ThreadExecutor> executorProvider;

  public CommunityCacheImpl_Factory(a_2<DBManager> dbManagerProvider,
      a_2<DBCommunityReader> communityReaderProvider, a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.communityReaderProvider = communityReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CommunityCacheImpl get() {
    return newInstance(dbManagerProvider.get(), communityReaderProvider.get(), serializerProvider.get(), executorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static CommunityCacheImpl_Factory create(a_2<DBManager> dbManagerProvider,
      a_2<DBCommunityReader> communityReaderProvider, a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> executorProvider) {
    return new CommunityCacheImpl_Factory(dbManagerProvider, communityReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor, which
   * rejects nulls.
   */
  public static CommunityCacheImpl newInstance(DBManager dbManager, DBCommunityReader communityReader, Serializer serializer, ThreadExecutor executor) {
    return new CommunityCacheImpl(dbManager, communityReader, serializer, executor);
  }
}
