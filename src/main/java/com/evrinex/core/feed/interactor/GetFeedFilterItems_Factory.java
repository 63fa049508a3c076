package com.evrinex.core.feed.interactor;

import com.evrinex.core.feed.repository.FeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetFeedFilterItems from the repository provider, the one argument of the use-case
 * constructor.
 */
public final class GetFeedFilterItems_Factory implements Factory {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public GetFeedFilterItems_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Reads the provider and builds a new GetFeedFilterItems on every call, so callers never
   * share an instance.
   */
  @Override
  public GetFeedFilterItems get() {
    return newInstance(feedRepositoryProvider.get());
  }

  public static GetFeedFilterItems_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new GetFeedFilterItems_Factory(feedRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready values, bypassing the providers. This is the only
   * place the constructor is called.
   */
  public static GetFeedFilterItems newInstance(FeedRepository feedRepository) {
    return new GetFeedFilterItems(feedRepository);
  }
}
