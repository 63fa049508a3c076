/*
 * Supplies NotificationsManager to Dagger from providers for a ThreadExecutor and a DBManager.
 * get() resolves both on each call and passes them to newInstance, executor first, which invokes
 * the constructor.
 */
package com.evrinex.data.preferences.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<DBManager> dbManagerProvider;

  public NotificationsManager_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public NotificationsManager get() {
    // Nothing is cached, so each call builds a separate NotificationsManager; sharing one instance
    // depends on how the component scopes this binding.
    return newInstance(threadExecutorProvider.get(), dbManagerProvider.get());
  }

  /**
   * Only captures the providers; neither is resolved until get() runs.
   */
  public static NotificationsManager_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<DBManager> dbManagerProvider) {
    return new NotificationsManager_Factory(threadExecutorProvider, dbManagerProvider);
  }

  public static NotificationsManager newInstance(
      ThreadExecutor threadExecutor, DBManager dbManager) {
    return new NotificationsManager(threadExecutor, dbManager);
  }
}
