/*
 * Provides BraraNiaDataRepository to the injector: it keeps three providers, for the data store
 * factory, the collection mapper and the item mapper, and hands their values in that order to the
 * repository's package-private constructor through newInstance().
 */
package com.evrinex.data.program.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityCollectionDataMapper;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.program.repository.datasource.BraraNiaDataStoreFactory;

/**
 * Every get() returns a new BraraNiaDataRepository, built from the data store factory and both
 * mappers as their providers supply them at that moment.
 */
public final class BraraNiaDataRepository_Factory implements Factory<BraraNiaDataRepository> {
  private final Provider<BraraNiaDataStoreFactory> braraNiaDataStoreFactoryProvider;

  /**
   * Held as a provider, not an instance, so nothing is built when this factory is created.
   */
  private final Provider<BraraNiaEntityCollectionDataMapper>
      braraNiaEntityCollectionDataMapperProvider;

  private final Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  public BraraNiaDataRepository_Factory(
      Provider<BraraNiaDataStoreFactory> braraNiaDataStoreFactoryProvider,
      Provider<BraraNiaEntityCollectionDataMapper> braraNiaEntityCollectionDataMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider) {
    this.braraNiaDataStoreFactoryProvider = braraNiaDataStoreFactoryProvider;
    this.braraNiaEntityCollectionDataMapperProvider =
        braraNiaEntityCollectionDataMapperProvider;
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
  }

  public static BraraNiaDataRepository_Factory create(
      Provider<BraraNiaDataStoreFactory> braraNiaDataStoreFactoryProvider,
      Provider<BraraNiaEntityCollectionDataMapper> braraNiaEntityCollectionDataMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider) {
    // Returns a new factory per call; no provider is read here.
    return new BraraNiaDataRepository_Factory(
        braraNiaDataStoreFactoryProvider,
        braraNiaEntityCollectionDataMapperProvider,
        braraNiaEntityDataMapperProvider);
  }

  public static BraraNiaDataRepository newInstance(
      BraraNiaDataStoreFactory braraNiaDataStoreFactory,
      BraraNiaEntityCollectionDataMapper braraNiaEntityCollectionDataMapper,
      BraraNiaEntityDataMapper braraNiaEntityDataMapper) {
    // Works only because this factory sits in the repository's package, as the constructor is
    // package-private.
    return new BraraNiaDataRepository(
        braraNiaDataStoreFactory,
        braraNiaEntityCollectionDataMapper,
        braraNiaEntityDataMapper);
  }

  @Override
  public BraraNiaDataRepository get() {
    // Java evaluates arguments left to right, so the providers are read in declaration order and
    // one that throws stops the build before the later ones are read.
    return newInstance(
        braraNiaDataStoreFactoryProvider.get(),
        braraNiaEntityCollectionDataMapperProvider.get(),
        braraNiaEntityDataMapperProvider.get());
  }
}
