/*
 * Supplies ShareItem instances to a Dagger graph. The three providers are stored when the factory
 * is built, and get() pulls one value from each and passes them to newInstance, which calls the
 * ShareItem constructor. create() and the public constructor are two equivalent ways to build the
 * factory.
 */
package com.evrinex.core.sharing.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.sharing.repository.SharingRepository;

/**
 * Builds ShareItem from three held Provider values. Every get() call constructs a new ShareItem rather
 * than reusing one.
 */
public final class ShareItem_Factory implements Factory {
  /**
   * Queried once per get(), so whether every ShareItem shares one repository depends on how this
   * provider is bound.
   */
  private final Provider<SharingRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShareItem_Factory(
      Provider<SharingRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ShareItem_Factory create(
      Provider<SharingRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareItem_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers build a ShareItem from ready values without any Provider, and without making a
   * factory instance.
   */
  public static ShareItem newInstance(
      SharingRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ShareItem(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public ShareItem get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
