package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import n9.a_2;

/**
 * Builds a new GetMyCommunities on every get(). Each dependency is read from its a_2 when get()
 * runs.
 */
public final class GetMyCommunities_Factory implements a_2<GetMyCommunities> {
  private final a_2<CommunityRepository> communityRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetMyCommunities_Factory(a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMyCommunities get() {
    // Arguments are passed as repository, thread executor, post-execution thread, which
    // newInstance forwards unchanged.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetMyCommunities_Factory create(
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMyCommunities_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without going through any a_2.
   */
  public static GetMyCommunities newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMyCommunities(communityRepository, threadExecutor, postExecutionThread);
  }
}
