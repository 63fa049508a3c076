package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new JoinCommunity on every get(). The three dependencies are read from their Provider fields
 * each time.
 */
public final class JoinCommunity_Factory implements Factory<JoinCommunity> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public JoinCommunity_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public JoinCommunity get() {
    // Arguments are passed as repository, thread executor, post-execution thread, which
    // newInstance forwards unchanged.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static JoinCommunity_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new JoinCommunity_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without going through any Provider.
   */
  public static JoinCommunity newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new JoinCommunity(communityRepository, threadExecutor, postExecutionThread);
  }
}
