package com.evrinex.core.feed.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.feed.repository.FeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetUsersFeed from three providers. The order is repository, thread executor,
 * post-execution thread, and it must match the GetUsersFeed constructor.
 */
public final class GetUsersFeed_Factory implements Factory {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUsersFeed_Factory(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new GetUsersFeed per call, with each provider read once for that call.
   */
  @Override
  public GetUsersFeed get() {
    return newInstance(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetUsersFeed_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUsersFeed_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from ready values. This is the single place the constructor is
   * invoked.
   */
  public static GetUsersFeed newInstance(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetUsersFeed(feedRepository, threadExecutor, postExecutionThread);
  }
}
