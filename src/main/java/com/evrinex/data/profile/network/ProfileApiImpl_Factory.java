/*
 * A Dagger Factory for ProfileApiImpl that supplies a RetrofitServiceCreator and a base URL string
 * through providers. Each get() builds a new ProfileApiImpl through newInstance, and that
 * constructor creates a fresh service proxy each time.
 */
package com.evrinex.data.profile.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileApiImpl_Factory implements Factory<ProfileApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  /**
   * The base URL arrives as a plain String provider, so the URL used depends on the binding that
   * supplies it.
   */
  private final Provider<String> baseUrlProvider;

  public ProfileApiImpl_Factory(Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static ProfileApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new ProfileApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static ProfileApiImpl newInstance(RetrofitServiceCreator retrofitServiceCreator,
      String baseUrl) {
    return new ProfileApiImpl(retrofitServiceCreator, baseUrl);
  }

  @Override
  public ProfileApiImpl get() {
    // Both providers are read on every call, and nothing is cached here.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }
}
