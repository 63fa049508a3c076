/*
 * Dagger factory that builds DashboardApiImpl from two providers: one for the service creator and
 * one for the base URL string.
 */
package com.evrinex.data.dashboard.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.network.RetrofitServiceCreator;

public final class DashboardApiImpl_Factory implements Factory<DashboardApiImpl> {
  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public DashboardApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DashboardApiImpl get() {
    // Each get() reads fresh values from both providers and builds a new instance, so any scoping
    // has to come from outside this class.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static DashboardApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new DashboardApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Callers that already hold the dependencies can build an instance here without providers, since
   * this class shares the package with the package-private constructor.
   */
  public static DashboardApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new DashboardApiImpl(retrofitServiceCreator, baseUrl);
  }
}
