/*
 * Dagger Factory that builds TaskManager from a ThreadExecutor and a DBManager taken from their
 * providers.
 */
package com.evrinex.data.task.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskManager_Factory implements Factory {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<DBManager> dbManagerProvider;

  public TaskManager_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public TaskManager get() {
    // Executor first, then DBManager, matching newInstance; a new TaskManager is built on each
    // call.
    return newInstance(threadExecutorProvider.get(), dbManagerProvider.get());
  }

  public static TaskManager_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    return new TaskManager_Factory(threadExecutorProvider, dbManagerProvider);
  }

  /**
   * Builds a TaskManager directly from existing instances; the constructor is package-private, so
   * code outside this package cannot call it directly.
   */
  public static TaskManager newInstance(ThreadExecutor threadExecutor, DBManager dbManager) {
    return new TaskManager(threadExecutor, dbManager);
  }
}
