package com.evrinex.data.download.repository;

import ba.a_2;

import com.evrinex.data.download.repository.datastore.DownloadDataStoreFactory;

/**
 * Each get() builds a new DownloadDataRepository from whatever storeFactoryProvider returns at
 * that moment.
 */
public final class DownloadDataRepository_Factory implements a_2<DownloadDataRepository> {
  private final a_2<DownloadDataStoreFactory> storeFactoryProvider;

  public DownloadDataRepository_Factory(a_2<DownloadDataStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DownloadDataRepository get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static DownloadDataRepository_Factory create(
      a_2<DownloadDataStoreFactory> storeFactoryProvider) {
    return new DownloadDataRepository_Factory(storeFactoryProvider);
  }

  /**
   * Direct construction path that needs no held source.
   */
  public static DownloadDataRepository newInstance(DownloadDataStoreFactory storeFactory) {
    return new DownloadDataRepository(storeFactory);
  }
}
