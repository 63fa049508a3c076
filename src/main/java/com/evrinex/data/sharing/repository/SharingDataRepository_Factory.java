/*
 * Supplies SharingDataRepository objects wired with a SharingDataStoreFactory, a
 * SharedEntityToItemMapper and a PayloadItemToEntityMapper. The constructor or create() captures
 * the three providers once. Each get() then pulls one value from each provider and passes them to
 * newInstance, which calls the repository constructor. Whether repositories share a mapper or
 * store factory depends only on what the providers return.
 */
package com.evrinex.data.sharing.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.sharing.entity.mapper.PayloadItemToEntityMapper;
import com.evrinex.data.sharing.entity.mapper.SharedEntityToItemMapper;
import com.evrinex.data.sharing.repository.datastore.SharingDataStoreFactory;

public final class SharingDataRepository_Factory implements Factory<SharingDataRepository> {
  private final Provider<SharingDataStoreFactory> storeFactoryProvider;

  private final Provider<SharedEntityToItemMapper> entityMapperProvider;

  private final Provider<PayloadItemToEntityMapper> payloadMapperProvider;

  public SharingDataRepository_Factory(Provider<SharingDataStoreFactory> storeFactoryProvider,
      Provider<SharedEntityToItemMapper> entityMapperProvider,
      Provider<PayloadItemToEntityMapper> payloadMapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.payloadMapperProvider = payloadMapperProvider;
  }

  @Override
  public SharingDataRepository get() {
    // The order store factory, entity mapper, payload mapper matches the SharingDataRepository
    // constructor; all three parameter types differ, so swapping providers in create() fails to
    // compile instead of silently mixing them.
    return newInstance(storeFactoryProvider.get(), entityMapperProvider.get(), payloadMapperProvider.get());
  }

  public static SharingDataRepository_Factory create(
      Provider<SharingDataStoreFactory> storeFactoryProvider,
      Provider<SharedEntityToItemMapper> entityMapperProvider,
      Provider<PayloadItemToEntityMapper> payloadMapperProvider) {
    return new SharingDataRepository_Factory(storeFactoryProvider, entityMapperProvider, payloadMapperProvider);
  }

  public static SharingDataRepository newInstance(SharingDataStoreFactory storeFactory,
      SharedEntityToItemMapper entityMapper, PayloadItemToEntityMapper payloadMapper) {
    return new SharingDataRepository(storeFactory, entityMapper, payloadMapper);
  }
}
