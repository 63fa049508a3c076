package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import n9.a_2;

/**
 * Builds a new GetAllMyCommunities on every get(). The three dependencies are read from their a_2
 * fields at that moment.
 */
public final class GetAllMyCommunities_Factory implements a_2<GetAllMyCommunities> {
  private final a_2<CommunityRepository> communityRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetAllMyCommunities_Factory(a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllMyCommunities get() {
    // Arguments are passed as repository, thread executor, post-execution thread, and newInstance
    // forwards them in that order.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAllMyCommunities_Factory create(
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAllMyCommunities_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, skipping the a_2 lookups.
   */
  public static GetAllMyCommunities newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetAllMyCommunities(communityRepository, threadExecutor, postExecutionThread);
  }
}
