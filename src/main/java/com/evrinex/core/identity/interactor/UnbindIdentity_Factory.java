package com.evrinex.core.identity.interactor;

import inject.Factory;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.identity.repository.IdentityRepository;

/**
 * Builds a new UnbindIdentity on every get() from the three stored providers.
 */
public final class UnbindIdentity_Factory implements Factory<UnbindIdentity> {
  private final Factory<IdentityRepository> identityRepositoryProvider;

  private final Factory<ThreadExecutor> threadExecutorProvider;

  private final Factory<PostExecutionThread> postExecutionThreadProvider;

  public UnbindIdentity_Factory(
      Factory<IdentityRepository> identityRepositoryProvider,
      Factory<ThreadExecutor> threadExecutorProvider,
      Factory<PostExecutionThread> postExecutionThreadProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Gives the same result as calling the public constructor.
   */
  public static UnbindIdentity_Factory create(
      Factory<IdentityRepository> identityRepositoryProvider,
      Factory<ThreadExecutor> threadExecutorProvider,
      Factory<PostExecutionThread> postExecutionThreadProvider) {
    return new UnbindIdentity_Factory(
        identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Needed here because the UnbindIdentity constructor is package-private.
   */
  public static UnbindIdentity newInstance(IdentityRepository identityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UnbindIdentity(identityRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public UnbindIdentity get() {
    // Providers are queried anew on each call, in order: repository, thread executor,
    // post-execution thread.
    return newInstance(
        identityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
