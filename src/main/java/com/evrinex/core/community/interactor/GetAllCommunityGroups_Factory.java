package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import n9.a_2;

/**
 * Builds a new GetAllCommunityGroups on every get(). Each dependency is taken from its a_2 only
 * when get() runs, not earlier.
 */
public final class GetAllCommunityGroups_Factory implements a_2<GetAllCommunityGroups> {
  private final a_2<CommunityRepository> communityRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetAllCommunityGroups_Factory(a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllCommunityGroups get() {
    // The arguments must stay in the constructor's order: repository, thread executor,
    // post-execution thread.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAllCommunityGroups_Factory create(
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAllCommunityGroups_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no a_2 involved.
   */
  public static GetAllCommunityGroups newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetAllCommunityGroups(communityRepository, threadExecutor, postExecutionThread);
  }
}
