/*
 * Dagger factory that assembles a NotificationCacheImpl from four dependencies: a DBManager, a
 * DBNotificationReader, a Serializer and a ThreadExecutor. The providers are captured by the
 * constructor and resolved only when get() runs. Each get() call pulls a value from all four
 * providers and passes them to newInstance(), which forwards them positionally to the cache
 * constructor, so a new cache results each time.
 */
package com.evrinex.data.preferences.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

public final class NotificationCacheImpl_Factory implements Factory<NotificationCacheImpl> {
  private final Provider<DBManager> dbManagerProvider;

  /**
   * If this provider is backed by DBNotificationReader_Factory, every get() here also makes that
   * factory query its own DBManager provider, separately from the one above.
   */
  private final Provider<DBNotificationReader> notificationReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public NotificationCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
      Provider<DBNotificationReader> notificationReaderProvider,
      Provider<Serializer> serializerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.notificationReaderProvider = notificationReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public NotificationCacheImpl get() {
    // The arguments are resolved left to right and must stay in the constructor's parameter order,
    // because newInstance passes them through by position.
    return newInstance(dbManagerProvider.get(), notificationReaderProvider.get(), serializerProvider.get(), threadExecutorProvider.get());
  }

  public static NotificationCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
      Provider<DBNotificationReader> notificationReaderProvider,
      Provider<Serializer> serializerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new NotificationCacheImpl_Factory(dbManagerProvider, notificationReaderProvider, serializerProvider, threadExecutorProvider);
  }

  /**
   * Static route for callers or tests that already hold all four dependencies and need no
   * providers.
   */
  public static NotificationCacheImpl newInstance(DBManager dbManager,
      DBNotificationReader notificationReader, Serializer serializer,
      ThreadExecutor threadExecutor) {
    return new NotificationCacheImpl(dbManager, notificationReader, serializer, threadExecutor);
  }
}
