/*
 * Builds GetDashboardList instances for the dagger Factory interface from three javax.inject
 * Providers: the dashboard repository, the thread executor and the post-execution thread. The
 * constructor and create only store the providers, and nothing is fetched until get. get asks each
 * provider for a value and passes the values to newInstance.
 */
package com.evrinex.core.dashboard.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.dashboard.repository.DashboardRepository;

public final class GetDashboardList_Factory implements Factory<GetDashboardList> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDashboardList_Factory(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetDashboardList_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDashboardList_Factory(
        dashboardRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the use case without
   * providers. It can reach the package-private GetDashboardList constructor because it sits in
   * the same package.
   */
  public static GetDashboardList newInstance(DashboardRepository dashboardRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetDashboardList(dashboardRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Every call builds a new GetDashboardList, and the providers decide whether its dependencies
   * are shared between calls.
   */
  @Override
  public GetDashboardList get() {
    return newInstance(dashboardRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
