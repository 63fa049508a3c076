/*
 * Builds DownloadFile instances for the dagger Factory interface from Providers of a
 * DownloadRepository, a ThreadExecutor and a PostExecutionThread. The constructor and create only
 * keep the providers. get pulls one value from each provider on every call and passes them, in
 * that order, to newInstance.
 */
package com.evrinex.core.download.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.download.repository.DownloadRepository;

public final class DownloadFile_Factory implements Factory<DownloadFile> {
  private final Provider<DownloadRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DownloadFile_Factory(
      Provider<DownloadRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DownloadFile_Factory create(
      Provider<DownloadRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DownloadFile_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so the three dependencies can be supplied directly and the providers bypassed. The
   * argument order matches the DownloadFile constructor call below.
   */
  public static DownloadFile newInstance(DownloadRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DownloadFile(repository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call yields a new DownloadFile, and the providers decide whether the repository and
   * executors are shared.
   */
  @Override
  public DownloadFile get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
