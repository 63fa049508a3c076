/*
 * Supplies ReDraftExternalLinkUnit to a Dagger graph. Three providers are kept, and each get()
 * reads one value from each and passes them to newInstance. newInstance calls the use case's
 * package-private constructor, so this class has to stay in the same package.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

public final class ReDraftExternalLinkUnit_Factory implements Factory {
  /**
   * Read on every get(); whether repositories are shared across instances depends on this
   * provider's binding.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReDraftExternalLinkUnit_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static alternative to the public constructor; it only stores the providers.
   */
  public static ReDraftExternalLinkUnit_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReDraftExternalLinkUnit_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReDraftExternalLinkUnit newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ReDraftExternalLinkUnit(userTaskRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Returns a new ReDraftExternalLinkUnit on each call, with no caching.
   */
  @Override
  public ReDraftExternalLinkUnit get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
