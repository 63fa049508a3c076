/*
 * Builds GetIdentities instances for the dagger Factory interface from Providers of an
 * IdentityRepository, a ThreadExecutor and a PostExecutionThread. The constructor and create only
 * store the providers. get reads each provider once per call and passes the values to newInstance,
 * which calls the package-private GetIdentities constructor.
 */
package com.evrinex.core.identity.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.identity.repository.IdentityRepository;

public final class GetIdentities_Factory implements Factory<GetIdentities> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetIdentities_Factory(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Same effect as the public constructor.
   */
  public static GetIdentities_Factory create(
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetIdentities_Factory(
        identityRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for callers that hold the dependencies directly and bypass the providers.
   */
  public static GetIdentities newInstance(IdentityRepository identityRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetIdentities(identityRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call returns a new GetIdentities, and a null provider field surfaces here as
   * NullPointerException, not at construction.
   */
  @Override
  public GetIdentities get() {
    return newInstance(
        identityRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
