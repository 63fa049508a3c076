package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import n9.a_2;

/**
 * Builds a new GetAllCommunities on every get(). The repository and both executors are fetched
 * from their a_2 fields each time.
 */
public final class GetAllCommunities_Factory implements a_2<GetAllCommunities> {
  private final a_2<CommunityRepository> communityRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetAllCommunities_Factory(a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllCommunities get() {
    // The argument order follows the GetAllCommunities constructor: repository, thread executor,
    // post-execution thread.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAllCommunities_Factory create(
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetAllCommunities_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without going through any a_2.
   */
  public static GetAllCommunities newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetAllCommunities(communityRepository, threadExecutor, postExecutionThread);
  }
}
