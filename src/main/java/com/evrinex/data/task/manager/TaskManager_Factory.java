package com.evrinex.data.task.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

public final class TaskManager_Factory implements a_2 {
  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<DBManager> dbManagerProvider;

  public TaskManager_Factory(a_2<ThreadExecutor> threadExecutorProvider,
      a_2<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public TaskManager get() {
    // Each get call builds a new TaskManager from whatever executor and database manager the
    // suppliers return. Constructor order is executor first, database manager second.
    return newInstance(threadExecutorProvider.get(), dbManagerProvider.get());
  }

  public static TaskManager_Factory create(a_2<ThreadExecutor> threadExecutorProvider,
      a_2<DBManager> dbManagerProvider) {
    return new TaskManager_Factory(threadExecutorProvider, dbManagerProvider);
  }

  public static TaskManager newInstance(ThreadExecutor threadExecutor, DBManager dbManager) {
    return new TaskManager(threadExecutor, dbManager);
  }
}
