package com.evrinex.core.feed.interactor;

import com.evrinex.core.feed.repository.FeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetOwnFeed from the repository provider, matching the GetOwnFeed constructor.
 */
public final class GetOwnFeed_Factory implements Factory {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public GetOwnFeed_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Each call pulls one value from the provider and builds a new GetOwnFeed, so results are
   * never shared.
   */
  @Override
  public GetOwnFeed get() {
    return newInstance(feedRepositoryProvider.get());
  }

  public static GetOwnFeed_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new GetOwnFeed_Factory(feedRepositoryProvider);
  }

  /**
   * Builds the use case from values already at hand. Changing the constructor signature must be
   * mirrored here.
   */
  public static GetOwnFeed newInstance(FeedRepository feedRepository) {
    return new GetOwnFeed(feedRepository);
  }
}
