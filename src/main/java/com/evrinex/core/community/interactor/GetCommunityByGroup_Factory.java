/*
 * Wraps three Dagger Providers and makes a GetCommunityByGroup from them on demand. The
 * constructor and create just store the Providers. get() resolves each one and hands the results
 * to newInstance, so lookups happen per get() call, not at setup.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetCommunityByGroup on every get(). The repository and executors are pulled from
 * their Provider fields each time.
 */
public final class GetCommunityByGroup_Factory implements Factory<GetCommunityByGroup> {
  /**
   * This field and the next two hold Providers, not values, so nothing is resolved until get().
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCommunityByGroup_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These assignments keep references only, so no Provider is called here.
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCommunityByGroup get() {
    // On every call the repository, thread executor and post-execution thread are fetched in that
    // order and a new GetCommunityByGroup is returned, with no caching in this factory.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetCommunityByGroup_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static shortcut with the same three Providers as the constructor.
    return new GetCommunityByGroup_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider lookup.
   */
  public static GetCommunityByGroup newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Reached from get() and usable alone, so the constructor call lives in one place.
    return new GetCommunityByGroup(communityRepository, threadExecutor, postExecutionThread);
  }
}
