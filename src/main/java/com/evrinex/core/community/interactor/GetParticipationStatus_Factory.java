package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import n9.a_2;

/**
 * Builds a new GetParticipationStatus on every get(). The repository and both executors are taken
 * from their a_2 fields at that moment.
 */
public final class GetParticipationStatus_Factory implements a_2<GetParticipationStatus> {
  private final a_2<CommunityRepository> communityRepositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public GetParticipationStatus_Factory(a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetParticipationStatus get() {
    // The argument order must match the GetParticipationStatus constructor: repository, thread
    // executor, post-execution thread.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetParticipationStatus_Factory create(
      a_2<CommunityRepository> communityRepositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParticipationStatus_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no a_2 lookup.
   */
  public static GetParticipationStatus newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetParticipationStatus(communityRepository, threadExecutor, postExecutionThread);
  }
}
