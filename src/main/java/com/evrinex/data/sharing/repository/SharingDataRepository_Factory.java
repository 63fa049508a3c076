package com.evrinex.data.sharing.repository;

import ba.a_2;

import com.evrinex.data.sharing.entity.mapper.PayloadItemToEntityMapper;
import com.evrinex.data.sharing.entity.mapper.SharedEntityToItemMapper;
import com.evrinex.data.sharing.repository.datastore.SharingDataStoreFactory;

/**
 * Every get() constructs a new SharingDataRepository. No instance is kept here, so any reuse of
 * one repository has to come from whatever wraps this factory.
 */
public final class SharingDataRepository_Factory implements a_2<SharingDataRepository> {
  private final a_2<SharingDataStoreFactory> storeFactoryProvider;

  private final a_2<SharedEntityToItemMapper> entityMapperProvider;

  private final a_2<PayloadItemToEntityMapper> payloadMapperProvider;

  public SharingDataRepository_Factory(a_2<SharingDataStoreFactory> storeFactoryProvider,
      a_2<SharedEntityToItemMapper> entityMapperProvider,
      a_2<PayloadItemToEntityMapper> payloadMapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.payloadMapperProvider = payloadMapperProvider;
  }

  @Override
  public SharingDataRepository get() {
    // Sources are read in the constructor's parameter order: store factory, entity mapper, payload
    // mapper.
    return newInstance(storeFactoryProvider.get(), entityMapperProvider.get(), payloadMapperProvider.get());
  }

  public static SharingDataRepository_Factory create(
      a_2<SharingDataStoreFactory> storeFactoryProvider,
      a_2<SharedEntityToItemMapper> entityMapperProvider,
      a_2<PayloadItemToEntityMapper> payloadMapperProvider) {
    return new SharingDataRepository_Factory(storeFactoryProvider, entityMapperProvider, payloadMapperProvider);
  }

  public static SharingDataRepository newInstance(SharingDataStoreFactory storeFactory,
      SharedEntityToItemMapper entityMapper, PayloadItemToEntityMapper payloadMapper) {
    return new SharingDataRepository(storeFactory, entityMapper, payloadMapper);
  }
}
