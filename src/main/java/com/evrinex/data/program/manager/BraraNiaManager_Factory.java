package com.evrinex.data.program.manager;

import ba.Factory;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

/**
 * Every get() builds a new BraraNiaManager, drawing both dependencies from their providers each
 * time.
 */
public final class BraraNiaManager_Factory implements Factory<BraraNiaManager> {
  private final Factory<ThreadExecutor> threadExecutorProvider;

  private final Factory<DBManager> dbManagerProvider;

  /**
   * The argument order is executor first, then DB manager, matching the BraraNiaManager
   * constructor.
   */
  public BraraNiaManager_Factory(
      Factory<ThreadExecutor> threadExecutorProvider, Factory<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  public static BraraNiaManager_Factory create(
      Factory<ThreadExecutor> threadExecutorProvider, Factory<DBManager> dbManagerProvider) {
    return new BraraNiaManager_Factory(threadExecutorProvider, dbManagerProvider);
  }

  /**
   * Builds a manager straight from ready instances, without providers.
   */
  public static BraraNiaManager newInstance(
      ThreadExecutor threadExecutor, DBManager dbManager) {
    return new BraraNiaManager(threadExecutor, dbManager);
  }

  @Override
  public BraraNiaManager get() {
    return newInstance(threadExecutorProvider.get(), dbManagerProvider.get());
  }
}
