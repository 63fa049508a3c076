/*
 * Builds BindGoogleIdentity instances for the dagger Factory interface. It stores Providers of the
 * identity repository, the thread executor and the post-execution thread. Only on get does it take
 * one value from each and pass them to newInstance, which calls the package-private constructor.
 */
package com.evrinex.core.identity.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.identity.repository.IdentityRepository;

public final class BindGoogleIdentity_Factory implements Factory<BindGoogleIdentity> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BindGoogleIdentity_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static alternative to the public constructor, and both just keep the three providers.
   */
  public static BindGoogleIdentity_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BindGoogleIdentity_Factory(
        identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without providers when the caller already has the dependencies.
   */
  public static BindGoogleIdentity newInstance(IdentityRepository identityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new BindGoogleIdentity(identityRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Builds a fresh BindGoogleIdentity on each call, and whether the repository and executors are
   * shared depends on the providers.
   */
  @Override
  public BindGoogleIdentity get() {
    return newInstance(
        identityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
