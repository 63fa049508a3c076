/*
 * Holds three Dagger Providers and constructs a GetParticipationStatus from them when requested.
 * Creating the factory, by constructor or create, stores the Providers without calling them. Each
 * get() resolves all three and passes them through newInstance to the use case constructor.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.community.repository.CommunityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GetParticipationStatus on every get(). The repository and both executors are taken
 * from their Provider fields at that moment.
 */
public final class GetParticipationStatus_Factory implements Factory<GetParticipationStatus> {
  /**
   * This field and the two after it keep Providers, so each dependency is fetched only inside
   * get().
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetParticipationStatus_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only references are stored, so no Provider.get() runs while the factory is constructed.
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetParticipationStatus get() {
    // Every call resolves the three Providers in argument order and builds a separate
    // GetParticipationStatus, since this factory keeps no instance between calls.
    return newInstance(
        communityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetParticipationStatus_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static equivalent of the constructor, taking the same three Providers.
    return new GetParticipationStatus_Factory(
        communityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs directly from dependencies already in hand, with no Provider lookup.
   */
  public static GetParticipationStatus newInstance(CommunityRepository communityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Both get() and direct callers use this method, so construction stays in one place.
    return new GetParticipationStatus(communityRepository, threadExecutor, postExecutionThread);
  }
}
