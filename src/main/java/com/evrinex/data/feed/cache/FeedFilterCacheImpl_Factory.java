/*
 * Supplies FeedFilterCacheImpl to Dagger: create wraps four Providers, and get hands their values
 * to newInstance, which passes them on in the constructor's order. Because that constructor
 * rejects nulls, a Provider that yields null makes get throw IllegalArgumentException.
 */
package com.evrinex.data.feed.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FeedFilterCacheImpl on each get(), reading all four Provider fields at that moment.
 */
public final class FeedFilterCacheImpl_Factory implements Factory<FeedFilterCacheImpl> {
  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBFeedFilterReader> feedFilterReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  /**
   * Takes the serializer third and the executor last, matching the constructor; their distinct
   * types keep the two from being swapped.
   */
  public FeedFilterCacheImpl_Factory(
      Provider<DBManager> dbManagerProvider,
      Provider<DBFeedFilterReader> feedFilterReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.feedFilterReaderProvider = feedFilterReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FeedFilterCacheImpl get() {
    return newInstance(
        dbManagerProvider.get(),
        feedFilterReaderProvider.get(),
        serializerProvider.get(),
        executorProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get is called.
   */
  public static FeedFilterCacheImpl_Factory create(
      Provider<DBManager> dbManagerProvider,
      Provider<DBFeedFilterReader> feedFilterReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new FeedFilterCacheImpl_Factory(
        dbManagerProvider, feedFilterReaderProvider, serializerProvider, executorProvider);
  }

  /**
   * Direct path that skips the Providers; the argument order is dbManager, feedFilterReader,
   * serializer, executor.
   */
  public static FeedFilterCacheImpl newInstance(DBManager dbManager,
      DBFeedFilterReader feedFilterReader, Serializer serializer, ThreadExecutor executor) {
    return new FeedFilterCacheImpl(dbManager, feedFilterReader, serializer, executor);
  }
}
