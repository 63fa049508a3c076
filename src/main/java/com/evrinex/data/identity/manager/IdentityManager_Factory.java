/*
 * Dagger Factory that supplies IdentityManager, whose constructor is package-private, from
 * providers of ThreadExecutor and DBManager.
 */
package com.evrinex.data.identity.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityManager_Factory implements Factory {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<DBManager> dbManagerProvider;

  /**
   * Stores the providers without resolving them; resolution waits for get.
   */
  public IdentityManager_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  public static IdentityManager_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    return new IdentityManager_Factory(threadExecutorProvider, dbManagerProvider);
  }

  /**
   * Lets code in this package build the manager from dependencies it already holds.
   */
  public static IdentityManager newInstance(ThreadExecutor threadExecutor, DBManager dbManager) {
    return new IdentityManager(threadExecutor, dbManager);
  }

  /**
   * Each call resolves both providers and returns a new IdentityManager.
   */
  @Override
  public IdentityManager get() {
    return newInstance(threadExecutorProvider.get(), dbManagerProvider.get());
  }
}
