/*
 * Builds SharingApiImpl instances for injection from a RetrofitServiceCreator and a base-URL
 * string. create() only stores the two providers. Each get() asks both providers for a value and
 * passes them to newInstance, so every call yields a new SharingApiImpl. newInstance() is the
 * direct path for callers that already hold the values.
 */
package com.evrinex.data.sharing.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class SharingApiImpl_Factory implements Factory<SharingApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public SharingApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SharingApiImpl get() {
    // Providers are read in constructor-argument order: service creator first, then base URL.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static SharingApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new SharingApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static SharingApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new SharingApiImpl(retrofitServiceCreator, baseUrl);
  }
}
