package com.evrinex.data.metrics.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import n9.a_2;

/**
 * Builds a MetricsApiImpl from two a_2 sources. Neither source is read until get() is called.
 */
public final class MetricsApiImpl_Factory implements a_2<MetricsApiImpl> {

  private final a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final a_2<String> baseUrlProvider;

  public MetricsApiImpl_Factory(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MetricsApiImpl get() {
    // Both sources are read on every call, so each call yields a new MetricsApiImpl. baseUrl is
    // passed on without any check here.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static MetricsApiImpl_Factory create(
      a_2<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      a_2<String> baseUrlProvider) {
    return new MetricsApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static MetricsApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new MetricsApiImpl(retrofitServiceCreator, baseUrl);
  }
}
