package com.evrinex.data.program.manager;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

/**
 * Every get() builds a new BraraNiaManager, drawing both dependencies from their providers each
 * time.
 */
public final class BraraNiaManager_Factory implements Factory<BraraNiaManager> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<DBManager> dbManagerProvider;

  /**
   * The argument order is executor first, then DB manager, matching the BraraNiaManager
   * constructor.
   */
  public BraraNiaManager_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  public static BraraNiaManager_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<DBManager> dbManagerProvider) {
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
