/*
 * Supplies MetricsDataStoreFactory objects for Dagger by combining a MetricsApi and a MetricsCache
 * taken from two providers. Neither provider is consulted until get(), which passes both values to
 * newInstance() and so to the constructor.
 */
package com.evrinex.data.metrics.repository.datasource;

import com.evrinex.data.metrics.cache.MetricsCache;
import com.evrinex.data.metrics.network.MetricsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricsDataStoreFactory_Factory implements Factory<MetricsDataStoreFactory> {

  private final Provider<MetricsApi> metricsApiProvider;

  private final Provider<MetricsCache> metricsCacheProvider;

  public MetricsDataStoreFactory_Factory(
      Provider<MetricsApi> metricsApiProvider, Provider<MetricsCache> metricsCacheProvider) {
    this.metricsApiProvider = metricsApiProvider;
    this.metricsCacheProvider = metricsCacheProvider;
  }

  @Override
  public MetricsDataStoreFactory get() {
    // Builds a fresh MetricsDataStoreFactory per call; whether the API and cache are shared across
    // calls depends only on what the two providers return.
    return newInstance(metricsApiProvider.get(), metricsCacheProvider.get());
  }

  public static MetricsDataStoreFactory_Factory create(
      Provider<MetricsApi> metricsApiProvider, Provider<MetricsCache> metricsCacheProvider) {
    return new MetricsDataStoreFactory_Factory(metricsApiProvider, metricsCacheProvider);
  }

  public static MetricsDataStoreFactory newInstance(
      MetricsApi metricsApi, MetricsCache metricsCache) {
    return new MetricsDataStoreFactory(metricsApi, metricsCache);
  }
}
