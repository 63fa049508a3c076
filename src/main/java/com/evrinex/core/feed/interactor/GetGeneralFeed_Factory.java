package com.evrinex.core.feed.interactor;

import com.evrinex.core.feed.repository.FeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetGeneralFeed from the repository provider, the one argument of the GetGeneralFeed
 * constructor.
 */
public final class GetGeneralFeed_Factory implements Factory {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public GetGeneralFeed_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Every call reads the provider once and returns a fresh GetGeneralFeed. Nothing is cached
   * here.
   */
  @Override
  public GetGeneralFeed get() {
    return newInstance(feedRepositoryProvider.get());
  }

  public static GetGeneralFeed_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new GetGeneralFeed_Factory(feedRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, without providers. This is the only call site
   * of the constructor.
   */
  public static GetGeneralFeed newInstance(FeedRepository feedRepository) {
    return new GetGeneralFeed(feedRepository);
  }
}
