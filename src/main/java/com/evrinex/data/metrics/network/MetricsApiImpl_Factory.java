/*
 * Supplies MetricsApiImpl objects to Dagger by passing a service creator and a base URL string,
 * taken from two providers, straight to the MetricsApiImpl constructor. The static newInstance
 * path builds one from ready values without any providers.
 */
package com.evrinex.data.metrics.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MetricsApiImpl from two Provider sources. Neither source is read until get() is called.
 */
public final class MetricsApiImpl_Factory implements Factory<MetricsApiImpl> {

  private final Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider;

  private final Provider<String> baseUrlProvider;

  public MetricsApiImpl_Factory(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    this.retrofitServiceCreatorProvider = retrofitServiceCreatorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MetricsApiImpl get() {
    // Each call reads both providers in argument order and builds a new MetricsApiImpl; a null
    // provider field would throw NullPointerException here, not at construction.
    return newInstance(retrofitServiceCreatorProvider.get(), baseUrlProvider.get());
  }

  public static MetricsApiImpl_Factory create(
      Provider<RetrofitServiceCreator> retrofitServiceCreatorProvider,
      Provider<String> baseUrlProvider) {
    return new MetricsApiImpl_Factory(retrofitServiceCreatorProvider, baseUrlProvider);
  }

  public static MetricsApiImpl newInstance(
      RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
    return new MetricsApiImpl(retrofitServiceCreator, baseUrl);
  }
}
