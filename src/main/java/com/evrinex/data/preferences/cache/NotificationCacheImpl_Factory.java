package com.evrinex.data.preferences.cache;

import inject.Factory;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

/**
 * Holds four providers and resolves none of them until get() is called, so building the factory
 * never touches the database or executor.
 */
public final class NotificationCacheImpl_Factory implements Factory<NotificationCacheImpl> {
  private final Factory<DBManager> dbManagerProvider;

  private final Factory<DBNotificationReader> notificationReaderProvider;

  private final Factory<Serializer> serializerProvider;

  private final Factory<ThreadExecutor> threadExecutorProvider;

  public NotificationCacheImpl_Factory(Factory<DBManager> dbManagerProvider,
      Factory<DBNotificationReader> notificationReaderProvider,
      Factory<Serializer> serializerProvider, Factory<ThreadExecutor> threadExecutorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.notificationReaderProvider = notificationReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in order: database manager,
   * reader, serializer, executor. Each get() produces a new cache with freshly resolved
   * dependencies.
   */
  @Override
  public NotificationCacheImpl get() {
    return newInstance(dbManagerProvider.get(), notificationReaderProvider.get(), serializerProvider.get(), threadExecutorProvider.get());
  }

  public static NotificationCacheImpl_Factory create(Factory<DBManager> dbManagerProvider,
      Factory<DBNotificationReader> notificationReaderProvider,
      Factory<Serializer> serializerProvider, Factory<ThreadExecutor> threadExecutorProvider) {
    return new NotificationCacheImpl_Factory(dbManagerProvider, notificationReaderProvider, serializerProvider, threadExecutorProvider);
  }

  /**
   * Builds the cache from already resolved dependencies, bypassing the providers entirely.
   */
  public static NotificationCacheImpl newInstance(DBManager dbManager,
      DBNotificationReader notificationReader, Serializer serializer,
      ThreadExecutor threadExecutor) {
    return new NotificationCacheImpl(dbManager, notificationReader, serializer, threadExecutor);
  }
}
