/*
 * Supplies FeedApiImpl instances through the javax.inject Provider interface. It holds providers
 * for the Retrofit creator and the base URL and resolves them only when get is called.
 */
package com.evrinex.data.feed.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import javax.inject.Provider;

public final class FeedApiImpl_Factory implements Provider {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public FeedApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static FeedApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new FeedApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Builds an instance from already resolved values and bypasses the providers.
   */
  public static FeedApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new FeedApiImpl(retrofitServiceCreator, baseUrl);
  }

  @Override
  public FeedApiImpl get() {
    // Queries both providers on every call and builds a fresh FeedApiImpl, so no instance is
    // shared between calls.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }
}
