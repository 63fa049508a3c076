package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetUsersCommunities on every get(). Each dependency is pulled from its Provider only
 * when get() runs.
 */
public final class GetUsersCommunities_Factory implements Factory<GetUsersCommunities> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUsersCommunities_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUsersCommunities get() {
    // Arguments are passed as repository, thread executor, post-execution thread, and newInstance
    // forwards them in that order.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetUsersCommunities_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUsersCommunities_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, skipping the Provider lookups.
   */
  public static GetUsersCommunities newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetUsersCommunities(communityRepository, threadExecutor, postExecutionThread);
  }
}
