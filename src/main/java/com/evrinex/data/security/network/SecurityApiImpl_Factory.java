/*
 * Supplies SecurityApiImpl instances for Dagger from two providers, one for the
 * RetrofitServiceCreator and one for the base URL String.
 */
package com.evrinex.data.security.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityApiImpl_Factory implements Factory<SecurityApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public SecurityApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SecurityApiImpl get() {
    // Both providers are queried on every get(), so each call builds a new SecurityApiImpl and,
    // through its constructor, calls createService again, reading the base URL anew each time.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static SecurityApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new SecurityApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static SecurityApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new SecurityApiImpl(retrofitServiceCreator, baseUrl);
  }
}
