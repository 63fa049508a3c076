package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LeaveCommunity on every get(). Each dependency is taken from its Provider at that
 * moment.
 */
public final class LeaveCommunity_Factory implements Factory<LeaveCommunity> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LeaveCommunity_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LeaveCommunity get() {
    // Arguments are passed as repository, thread executor, post-execution thread, in the order
    // newInstance forwards them.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static LeaveCommunity_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LeaveCommunity_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider lookup.
   */
  public static LeaveCommunity newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LeaveCommunity(communityRepository, threadExecutor, postExecutionThread);
  }
}
