package com.evrinex.data.metrics.repository;

import com.evrinex.data.metrics.entity.mapper.MetricsCollectionDataMapper;
import com.evrinex.data.metrics.repository.datasource.MetricsDataStoreFactory;

import n9.a_2;

/**
 * Builds a MetricsDataRepository from a store factory and a collection mapper, each held as an a_2
 * source.
 */
public final class MetricsDataRepository_Factory implements a_2<MetricsDataRepository> {

  private final a_2<MetricsDataStoreFactory> metricsDataStoreProvider;

  private final a_2<MetricsCollectionDataMapper> metricsCollectionDataMapperProvider;

  /**
   * Sources are stored as given and not read. A null source fails only later, when get()
   * dereferences it.
   */
  public MetricsDataRepository_Factory(
      a_2<MetricsDataStoreFactory> metricsDataStoreProvider,
      a_2<MetricsCollectionDataMapper> metricsCollectionDataMapperProvider) {
    this.metricsDataStoreProvider = metricsDataStoreProvider;
    this.metricsCollectionDataMapperProvider = metricsCollectionDataMapperProvider;
  }

  @Override
  public MetricsDataRepository get() {
    // Each call reads both sources, store factory first, and returns a new repository.
    return newInstance(
        metricsDataStoreProvider.get(), metricsCollectionDataMapperProvider.get());
  }

  public static MetricsDataRepository_Factory create(
      a_2<MetricsDataStoreFactory> metricsDataStoreProvider,
      a_2<MetricsCollectionDataMapper> metricsCollectionDataMapperProvider) {
    return new MetricsDataRepository_Factory(
        metricsDataStoreProvider, metricsCollectionDataMapperProvider);
  }

  public static MetricsDataRepository newInstance(
      MetricsDataStoreFactory metricsDataStoreFactory,
      MetricsCollectionDataMapper metricsCollectionDataMapper) {
    return new MetricsDataRepository(metricsDataStoreFactory, metricsCollectionDataMapper);
  }
}
