package com.evrinex.core.feed.interactor;

import com.evrinex.core.feed.repository.FeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetUsersFeed from the repository provider, the one argument of the GetUsersFeed
 * constructor.
 */
public final class GetUsersFeed_Factory implements Factory {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public GetUsersFeed_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Returns a new GetUsersFeed per call, with the provider read once for that call.
   */
  @Override
  public GetUsersFeed get() {
    return newInstance(feedRepositoryProvider.get());
  }

  public static GetUsersFeed_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new GetUsersFeed_Factory(feedRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values. This is the single place the constructor is
   * invoked.
   */
  public static GetUsersFeed newInstance(FeedRepository feedRepository) {
    return new GetUsersFeed(feedRepository);
  }
}
