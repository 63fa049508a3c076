package com.evrinex.data.feed.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import n9.a_2;

/**
 * Builds a new FeedFilterCacheImpl on each get(), reading all four a_2 fields at that moment.
 */
public final class FeedFilterCacheImpl_Factory implements a_2<FeedFilterCacheImpl> {
  private final a_2<DBManager> dbManagerProvider;

  private final a_2<DBFeedFilterReader> feedFilterReaderProvider;

  private final a_2<Serializer> serializerProvider;

  private final a_2<ThreadExecutor> executorProvider;

  public FeedFilterCacheImpl_Factory(
      a_2<DBManager> dbManagerProvider,
      a_2<DBFeedFilterReader> feedFilterReaderProvider,
      a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.feedFilterReaderProvider = feedFilterReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FeedFilterCacheImpl get() {
    // The argument order follows the FeedFilterCacheImpl constructor, with the serializer before
    // the executor. A null from any source throws IllegalArgumentException there.
    return newInstance(
        dbManagerProvider.get(),
        feedFilterReaderProvider.get(),
        serializerProvider.get(),
        executorProvider.get());
  }

  public static FeedFilterCacheImpl_Factory create(
      a_2<DBManager> dbManagerProvider,
      a_2<DBFeedFilterReader> feedFilterReaderProvider,
      a_2<Serializer> serializerProvider,
      a_2<ThreadExecutor> executorProvider) {
    return new FeedFilterCacheImpl_Factory(
        dbManagerProvider, feedFilterReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * Builds the cache directly, with the same null checks as get().
   */
  public static FeedFilterCacheImpl newInstance(DBManager dbManager,
      DBFeedFilterReader feedFilterReader, Serializer serializer, ThreadExecutor executor) {
    return new FeedFilterCacheImpl(dbManager, feedFilterReader, serializer, executor);
  }
}
