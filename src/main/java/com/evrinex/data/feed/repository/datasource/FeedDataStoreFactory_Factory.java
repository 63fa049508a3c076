/*
 * Builds FeedDataStoreFactory instances through the javax.inject Provider interface from providers
 * of the API, the filter cache and the reverse mapper. The providers are stored at construction
 * and resolved only in get, which passes them to the package-private constructor through
 * newInstance. Whether separate factories share one FeedFilterCache depends on what the cache
 * provider returns.
 */
package com.evrinex.data.feed.repository.datasource;

import com.evrinex.data.feed.cache.FeedFilterCache;
import com.evrinex.data.feed.entity.mapper.EntityCollectionReverseMapper;
import com.evrinex.data.feed.network.FeedApi;

import javax.inject.Provider;

public final class FeedDataStoreFactory_Factory implements Provider {
  private final Provider<FeedApi> feedApiProvider;

  /**
   * One factory's cloud and cache stores share the cache instance it receives here. If this
   * provider returned a new cache on each call, separate factories would not see each other's
   * cached filters.
   */
  private final Provider<FeedFilterCache> feedFilterCacheProvider;

  private final Provider<EntityCollectionReverseMapper> reverseMapperProvider;

  public FeedDataStoreFactory_Factory(
      Provider<FeedApi> feedApiProvider,
      Provider<FeedFilterCache> feedFilterCacheProvider,
      Provider<EntityCollectionReverseMapper> reverseMapperProvider) {
    this.feedApiProvider = feedApiProvider;
    this.feedFilterCacheProvider = feedFilterCacheProvider;
    this.reverseMapperProvider = reverseMapperProvider;
  }

  public static FeedDataStoreFactory_Factory create(Provider<FeedApi> feedApiProvider,
      Provider<FeedFilterCache> feedFilterCacheProvider,
      Provider<EntityCollectionReverseMapper> reverseMapperProvider) {
    return new FeedDataStoreFactory_Factory(feedApiProvider, feedFilterCacheProvider, reverseMapperProvider);
  }

  public static FeedDataStoreFactory newInstance(FeedApi feedApi, FeedFilterCache feedFilterCache,
      EntityCollectionReverseMapper reverseMapper) {
    return new FeedDataStoreFactory(feedApi, feedFilterCache, reverseMapper);
  }

  @Override
  public FeedDataStoreFactory get() {
    // Creates a new FeedDataStoreFactory on each call and resolves the three providers in
    // constructor order.
    return newInstance(feedApiProvider.get(), feedFilterCacheProvider.get(), reverseMapperProvider.get());
  }
}
