/*
 * Keeps three Dagger Providers and builds a GetAllCommunityGroups from them when asked.
 * Constructing the factory, directly or via create, stores the Providers without resolving any.
 * Each get() resolves all three and goes through newInstance to call the use case constructor.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetAllCommunityGroups on every get(). Each dependency is taken from its Provider only
 * when get() runs, not earlier.
 */
public final class GetAllCommunityGroups_Factory implements Factory<GetAllCommunityGroups> {
  /**
   * This field and the two below keep Providers, so resolution waits until get().
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAllCommunityGroups_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only references are saved, so none of the Providers is called while the factory is built.
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllCommunityGroups get() {
    // The Providers are resolved in argument order on each call, and a new GetAllCommunityGroups
    // results every time, since nothing is cached here.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAllCommunityGroups_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static form of the constructor with identical arguments.
    return new GetAllCommunityGroups_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider involved.
   */
  public static GetAllCommunityGroups newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Shared by get() so both paths use one constructor call.
    return new GetAllCommunityGroups(communityRepository, threadExecutor, postExecutionThread);
  }
}
