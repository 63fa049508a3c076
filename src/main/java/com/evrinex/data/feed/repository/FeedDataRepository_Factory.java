/*
 * Builds FeedDataRepository instances through the javax.inject Provider interface and holds one
 * provider per constructor argument. newInstance reaches the package-private constructor from
 * inside the package. get resolves all three providers and passes them in the constructor's order.
 */
package com.evrinex.data.feed.repository;

import com.evrinex.data.feed.entity.mapper.FeedFilterItemEntityCollectionDataMapper;
import com.evrinex.data.feed.entity.mapper.FeedItemEntityCollectionDataMapper;
import com.evrinex.data.feed.repository.datasource.FeedDataStoreFactory;

import javax.inject.Provider;

public final class FeedDataRepository_Factory implements Provider {
  /**
   * Resolved again on each get, so each repository receives whatever this provider returns at that
   * moment.
   */
  private final Provider<FeedDataStoreFactory> feedDataStoreFactoryProvider;

  private final Provider<FeedItemEntityCollectionDataMapper> feedItemEntityDataMapperProvider;

  private final Provider<FeedFilterItemEntityCollectionDataMapper> feedFilterItemEntityDataMapperProvider;

  public FeedDataRepository_Factory(
      Provider<FeedDataStoreFactory> feedDataStoreFactoryProvider,
      Provider<FeedItemEntityCollectionDataMapper> feedItemEntityDataMapperProvider,
      Provider<FeedFilterItemEntityCollectionDataMapper> feedFilterItemEntityDataMapperProvider) {
    this.feedDataStoreFactoryProvider = feedDataStoreFactoryProvider;
    this.feedItemEntityDataMapperProvider = feedItemEntityDataMapperProvider;
    this.feedFilterItemEntityDataMapperProvider = feedFilterItemEntityDataMapperProvider;
  }

  public static FeedDataRepository_Factory create(
      Provider<FeedDataStoreFactory> feedDataStoreFactoryProvider,
      Provider<FeedItemEntityCollectionDataMapper> feedItemEntityDataMapperProvider,
      Provider<FeedFilterItemEntityCollectionDataMapper> feedFilterItemEntityDataMapperProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new FeedDataRepository_Factory(feedDataStoreFactoryProvider, feedItemEntityDataMapperProvider, feedFilterItemEntityDataMapperProvider);
  }

  /**
   * Lets code that already holds resolved dependencies reach the package-private constructor
   * without going through the providers.
   */
  public static FeedDataRepository newInstance(FeedDataStoreFactory feedDataStoreFactory,
      FeedItemEntityCollectionDataMapper feedItemEntityDataMapper,
      FeedFilterItemEntityCollectionDataMapper feedFilterItemEntityDataMapper) {
    return new FeedDataRepository(feedDataStoreFactory, feedItemEntityDataMapper, feedFilterItemEntityDataMapper);
  }

  @Override
  public FeedDataRepository get() {
    // Resolves the store factory, item mapper and filter mapper providers in that order and
    // returns a new repository each time.
    return newInstance(feedDataStoreFactoryProvider.get(), feedItemEntityDataMapperProvider.get(), feedFilterItemEntityDataMapperProvider.get());
  }
}
