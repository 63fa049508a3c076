/*
 * Holds three Dagger Providers and makes a GetAllCommunities from them on request. create and the
 * constructor only keep the Providers. get() resolves them and goes through newInstance, so the
 * actual lookups happen on each get() call.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetAllCommunities on every get(). The repository and both executors are fetched
 * from their Provider fields each time.
 */
public final class GetAllCommunities_Factory implements Factory<GetAllCommunities> {
  /**
   * This field and the two below store Providers rather than resolved objects, so no dependency is
   * fetched while the factory is built.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAllCommunities_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assignments only keep references, so no Provider.get() runs at construction time.
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllCommunities get() {
    // Each call fetches repository, thread executor and post-execution thread in that order and
    // builds a fresh GetAllCommunities, with no caching inside this factory.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetAllCommunities_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static shortcut for the constructor, taking the same three Providers.
    return new GetAllCommunities_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, without going through any Provider.
   */
  public static GetAllCommunities newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Both get() and outside callers end here, so the constructor call is in one place.
    return new GetAllCommunities(communityRepository, threadExecutor, postExecutionThread);
  }
}
