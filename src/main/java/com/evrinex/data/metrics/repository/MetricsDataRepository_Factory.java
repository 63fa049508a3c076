/*
 * Supplies MetricsDataRepository objects for Dagger by fetching a data store factory and a
 * collection mapper from providers and handing them to the repository constructor in that order.
 * create() wraps the two providers, get() resolves them, and newInstance() does the construction
 * for both paths.
 */
package com.evrinex.data.metrics.repository;

import com.evrinex.data.metrics.entity.mapper.MetricsCollectionDataMapper;
import com.evrinex.data.metrics.repository.datasource.MetricsDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MetricsDataRepository from a store factory and a collection mapper, each held as an Provider
 * source.
 */
public final class MetricsDataRepository_Factory implements Factory<MetricsDataRepository> {

  /**
   * The field name omits "Factory", but it yields a MetricsDataStoreFactory, which is the
   * repository's first constructor argument.
   */
  private final Provider<MetricsDataStoreFactory> metricsDataStoreProvider;

  private final Provider<MetricsCollectionDataMapper> metricsCollectionDataMapperProvider;

  public MetricsDataRepository_Factory(
      Provider<MetricsDataStoreFactory> metricsDataStoreProvider,
      Provider<MetricsCollectionDataMapper> metricsCollectionDataMapperProvider) {
    this.metricsDataStoreProvider = metricsDataStoreProvider;
    this.metricsCollectionDataMapperProvider = metricsCollectionDataMapperProvider;
  }

  @Override
  public MetricsDataRepository get() {
    // The store factory is requested before the mapper, so any side effects in those providers
    // happen in that order; every call returns a new repository.
    return newInstance(
        metricsDataStoreProvider.get(), metricsCollectionDataMapperProvider.get());
  }

  public static MetricsDataRepository_Factory create(
      Provider<MetricsDataStoreFactory> metricsDataStoreProvider,
      Provider<MetricsCollectionDataMapper> metricsCollectionDataMapperProvider) {
    return new MetricsDataRepository_Factory(
        metricsDataStoreProvider, metricsCollectionDataMapperProvider);
  }

  public static MetricsDataRepository newInstance(
      MetricsDataStoreFactory metricsDataStoreFactory,
      MetricsCollectionDataMapper metricsCollectionDataMapper) {
    return new MetricsDataRepository(metricsDataStoreFactory, metricsCollectionDataMapper);
  }
}
