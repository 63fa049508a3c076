package com.evrinex.data.security.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import n9.a_2;

/**
 * Provider for SecurityApiImpl. Both providers are read on every get(), so each call builds a new
 * SecurityApiImpl and calls createService again with the current base URL.
 */
public final class SecurityApiImpl_Factory implements a_2<SecurityApiImpl> {
  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public SecurityApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SecurityApiImpl get() {
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static SecurityApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new SecurityApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  /**
   * Arguments follow the constructor order: service creator first, then base URL.
   */
  public static SecurityApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new SecurityApiImpl(retrofitServiceCreator, baseUrl);
  }
}
