/*
 * Supplies DraftExternalLinkUnit to a Dagger graph. Three providers are stored once, and each
 * get() reads one value from each and passes them through newInstance to the package-private
 * constructor, so this class must sit in the same package.
 */
package com.evrinex.core.task.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.task.repository.UserTaskRepository;

public final class DraftExternalLinkUnit_Factory implements Factory {
  /**
   * Asked for a repository on every get(); whether it returns a shared or a fresh one depends on
   * how this provider is bound.
   */
  private final Provider<UserTaskRepository> userTaskRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DraftExternalLinkUnit_Factory(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userTaskRepositoryProvider = userTaskRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DraftExternalLinkUnit_Factory create(
      Provider<UserTaskRepository> userTaskRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DraftExternalLinkUnit_Factory(userTaskRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from ready values, so callers outside the provider path can
   * construct it without wrapping those values in Provider.
   */
  public static DraftExternalLinkUnit newInstance(
      UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DraftExternalLinkUnit(userTaskRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public DraftExternalLinkUnit get() {
    return newInstance(userTaskRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
