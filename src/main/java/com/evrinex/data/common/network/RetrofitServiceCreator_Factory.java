/*
 * Dagger factory that builds a RetrofitServiceCreator around an OkHttpClient taken from an
 * injected provider.
 */
package com.evrinex.data.common.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitServiceCreator_Factory implements Factory<RetrofitServiceCreator> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitServiceCreator_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitServiceCreator get() {
    // The client is fetched from the provider at each call, so whether creators share one client
    // depends on how that provider is scoped.
    return newInstance(okHttpClientProvider.get());
  }

  public static RetrofitServiceCreator_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitServiceCreator_Factory(okHttpClientProvider);
  }

  /**
   * Lets callers holding a client build the creator directly without a provider.
   */
  public static RetrofitServiceCreator newInstance(OkHttpClient client) {
    return new RetrofitServiceCreator(client);
  }
}
