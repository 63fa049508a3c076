/*
 * Builds UnbindIdentity instances for the dagger Factory interface from Providers of the identity
 * repository, the thread executor and the post-execution thread. The providers are stored
 * untouched until get. get takes one value from each provider per call and passes them to
 * newInstance, and so to the package-private UnbindIdentity constructor.
 */
package com.evrinex.core.identity.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.identity.repository.IdentityRepository;

public final class UnbindIdentity_Factory implements Factory<UnbindIdentity> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnbindIdentity_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static UnbindIdentity_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnbindIdentity_Factory(
        identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller with the dependencies in hand build the use case without providers.
   */
  public static UnbindIdentity newInstance(IdentityRepository identityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UnbindIdentity(identityRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Returns a new UnbindIdentity on each call, and the providers decide whether its dependencies
   * are shared.
   */
  @Override
  public UnbindIdentity get() {
    return newInstance(
        identityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
