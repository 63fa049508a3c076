/*
 * Assembles an NCenterDataRepository for Dagger from four providers: a data store factory, two
 * collection mappers and a notification ids mapper. create() wraps the providers in a new factory
 * without calling them. Only get() calls each provider, once per call, and hands the four values
 * to newInstance, which calls the constructor in the same order. newInstance can also be called
 * directly with hand-built dependencies.
 */
package com.evrinex.data.ncenter.repository;

import com.evrinex.data.ncenter.entity.mapper.NCenterItemCollectionDataMapper;
import com.evrinex.data.ncenter.entity.mapper.NCenterItemTypesCollectionDataMapper;
import com.evrinex.data.ncenter.entity.mapper.NotificationIdsMapper;
import com.evrinex.data.ncenter.repository.datasource.NCenterDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterDataRepository_Factory implements Factory {
  /**
   * Providers are stored unresolved, so dependencies are requested when get() runs, not when this
   * factory is built.
   */
  private final Provider<NCenterDataStoreFactory> nCenterDataStoreFactoryProvider;

  private final Provider<NCenterItemCollectionDataMapper> nCenterItemCollectionDataMapperProvider;

  private final Provider<NCenterItemTypesCollectionDataMapper> nCenterItemTypeMapperProvider;

  private final Provider<NotificationIdsMapper> idsMapperProvider;

  public NCenterDataRepository_Factory(
      Provider<NCenterDataStoreFactory> nCenterDataStoreFactoryProvider,
      Provider<NCenterItemCollectionDataMapper> nCenterItemCollectionDataMapperProvider,
      Provider<NCenterItemTypesCollectionDataMapper> nCenterItemTypeMapperProvider,
      Provider<NotificationIdsMapper> idsMapperProvider) {
    this.nCenterDataStoreFactoryProvider = nCenterDataStoreFactoryProvider;
    this.nCenterItemCollectionDataMapperProvider = nCenterItemCollectionDataMapperProvider;
    this.nCenterItemTypeMapperProvider = nCenterItemTypeMapperProvider;
    this.idsMapperProvider = idsMapperProvider;
  }

  @Override
  public NCenterDataRepository get() {
    // Providers are asked in constructor order, data store factory first. All four parameter types
    // differ, so a swapped argument fails to compile rather than wiring the repository wrongly.
    return newInstance(nCenterDataStoreFactoryProvider.get(), nCenterItemCollectionDataMapperProvider.get(), nCenterItemTypeMapperProvider.get(), idsMapperProvider.get());
  }

  /**
   * Creates a factory for {@link NCenterDataRepository}.
   */
  public static NCenterDataRepository_Factory create(
      Provider<NCenterDataStoreFactory> nCenterDataStoreFactoryProvider,
      Provider<NCenterItemCollectionDataMapper> nCenterItemCollectionDataMapperProvider,
      Provider<NCenterItemTypesCollectionDataMapper> nCenterItemTypeMapperProvider,
      Provider<NotificationIdsMapper> idsMapperProvider) {
    return new NCenterDataRepository_Factory(nCenterDataStoreFactoryProvider, nCenterItemCollectionDataMapperProvider, nCenterItemTypeMapperProvider, idsMapperProvider);
  }

  /**
   * Returns a new instance of {@link NCenterDataRepository}.
   */
  public static NCenterDataRepository newInstance(
      NCenterDataStoreFactory nCenterDataStoreFactory,
      NCenterItemCollectionDataMapper nCenterItemCollectionDataMapper,
      NCenterItemTypesCollectionDataMapper nCenterItemTypeMapper, NotificationIdsMapper idsMapper) {
    // Both get() and outside callers reach the repository constructor through this method.
    return new NCenterDataRepository(nCenterDataStoreFactory, nCenterItemCollectionDataMapper, nCenterItemTypeMapper, idsMapper);
  }
}
