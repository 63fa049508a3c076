package com.evrinex.data.metrics.repository.datasource;

import com.evrinex.data.metrics.cache.MetricsCache;
import com.evrinex.data.metrics.network.MetricsApi;

import n9.a_2;

/**
 * Builds a MetricsDataStoreFactory from a MetricsApi source and a MetricsCache source.
 */
public final class MetricsDataStoreFactory_Factory implements a_2<MetricsDataStoreFactory> {

  private final a_2<MetricsApi> metricsApiProvider;

  private final a_2<MetricsCache> metricsCacheProvider;

  public MetricsDataStoreFactory_Factory(
      a_2<MetricsApi> metricsApiProvider, a_2<MetricsCache> metricsCacheProvider) {
    this.metricsApiProvider = metricsApiProvider;
    this.metricsCacheProvider = metricsCacheProvider;
  }

  @Override
  public MetricsDataStoreFactory get() {
    // Arguments are read left to right, api before cache. Every call returns a new instance.
    return newInstance(metricsApiProvider.get(), metricsCacheProvider.get());
  }

  public static MetricsDataStoreFactory_Factory create(
      a_2<MetricsApi> metricsApiProvider, a_2<MetricsCache> metricsCacheProvider) {
    return new MetricsDataStoreFactory_Factory(metricsApiProvider, metricsCacheProvider);
  }

  /**
   * Skips the sources, so the caller supplies both objects directly.
   */
  public static MetricsDataStoreFactory newInstance(
      MetricsApi metricsApi, MetricsCache metricsCache) {
    return new MetricsDataStoreFactory(metricsApi, metricsCache);
  }
}
