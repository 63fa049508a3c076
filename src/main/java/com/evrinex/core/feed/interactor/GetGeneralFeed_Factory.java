package com.evrinex.core.feed.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.feed.repository.FeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetGeneralFeed from three providers. The order is repository, thread executor,
 * post-execution thread, and it must stay aligned with the GetGeneralFeed constructor.
 */
public final class GetGeneralFeed_Factory implements Factory {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetGeneralFeed_Factory(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call reads each provider once and returns a fresh GetGeneralFeed. Nothing is cached
   * here.
   */
  @Override
  public GetGeneralFeed get() {
    return newInstance(
        feedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetGeneralFeed_Factory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetGeneralFeed_Factory(
        feedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from ready values, without providers. This is the only call site
   * of the constructor.
   */
  public static GetGeneralFeed newInstance(
      FeedRepository feedRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetGeneralFeed(feedRepository, threadExecutor, postExecutionThread);
  }
}
