/*
 * Dagger Factory that builds FlagDataRepository from three providers, one per constructor
 * argument. create wraps the providers, newInstance calls the package-private constructor
 * directly, and get resolves each provider and passes the results to newInstance.
 */
package com.evrinex.data.flag.repository;

import com.evrinex.data.flag.entity.mapper.FlagBodyDataMapper;
import com.evrinex.data.flag.entity.mapper.FlagReasonEntityCollectionDataMapper;
import com.evrinex.data.flag.repository.datasource.FlagDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagDataRepository_Factory implements Factory {
  private final Provider<FlagDataStoreFactory> flagDataStoreFactoryProvider;

  private final Provider<FlagReasonEntityCollectionDataMapper> flagReasonEntityCollectionDataMapperProvider;

  private final Provider<FlagBodyDataMapper> flagBodyDataMapperProvider;

  /**
   * Providers are only stored here; none is resolved until get runs.
   */
  public FlagDataRepository_Factory(Provider<FlagDataStoreFactory> flagDataStoreFactoryProvider,
      Provider<FlagReasonEntityCollectionDataMapper> flagReasonEntityCollectionDataMapperProvider,
      Provider<FlagBodyDataMapper> flagBodyDataMapperProvider) {
    this.flagDataStoreFactoryProvider = flagDataStoreFactoryProvider;
    this.flagReasonEntityCollectionDataMapperProvider = flagReasonEntityCollectionDataMapperProvider;
    this.flagBodyDataMapperProvider = flagBodyDataMapperProvider;
  }

  public static FlagDataRepository_Factory create(
      Provider<FlagDataStoreFactory> flagDataStoreFactoryProvider,
      Provider<FlagReasonEntityCollectionDataMapper> flagReasonEntityCollectionDataMapperProvider,
      Provider<FlagBodyDataMapper> flagBodyDataMapperProvider) {
    return new FlagDataRepository_Factory(flagDataStoreFactoryProvider, flagReasonEntityCollectionDataMapperProvider, flagBodyDataMapperProvider);
  }

  /**
   * Gives code that already holds the three dependencies a way to build the repository without
   * wrapping them in providers.
   */
  public static FlagDataRepository newInstance(FlagDataStoreFactory flagDataStoreFactory,
      FlagReasonEntityCollectionDataMapper flagReasonEntityCollectionDataMapper,
      FlagBodyDataMapper flagBodyDataMapper) {
    return new FlagDataRepository(flagDataStoreFactory, flagReasonEntityCollectionDataMapper, flagBodyDataMapper);
  }

  /**
   * Each call resolves all three providers again and constructs a new FlagDataRepository. Whether
   * the dependencies themselves are shared depends on what those providers return.
   */
  @Override
  public FlagDataRepository get() {
    return newInstance(flagDataStoreFactoryProvider.get(), flagReasonEntityCollectionDataMapperProvider.get(), flagBodyDataMapperProvider.get());
  }
}
