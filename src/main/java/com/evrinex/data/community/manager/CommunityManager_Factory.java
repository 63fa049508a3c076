/*
 * Dagger factory for CommunityManager: get() asks both providers for their current instances and
 * passes them to newInstance, which calls the package-private constructor.
 */
package com.evrinex.data.community.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunityManager_Factory implements Factory<CommunityManager> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<DBManager> dbManagerProvider;

  public CommunityManager_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public CommunityManager get() {
    return newInstance(threadExecutorProvider.get(), dbManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CommunityManager_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    return new CommunityManager_Factory(threadExecutorProvider, dbManagerProvider);
  }

  /**
   * Public and static so code outside this package, which cannot reach the package-private
   * constructor, can still build a manager from ready values.
   */
  public static CommunityManager newInstance(ThreadExecutor threadExecutor, DBManager dbManager) {
    return new CommunityManager(threadExecutor, dbManager);
  }
}
