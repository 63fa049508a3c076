/*
 * Supplies DownloadDataRepository objects for injection. get() reads one DownloadDataStoreFactory
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.evrinex.data.download.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.download.repository.datastore.DownloadDataStoreFactory;

public final class DownloadDataRepository_Factory implements Factory<DownloadDataRepository> {
  private final Provider<DownloadDataStoreFactory> storeFactoryProvider;

  public DownloadDataRepository_Factory(Provider<DownloadDataStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DownloadDataRepository get() {
    // The provider is queried on each get(), so every call builds a new repository around whatever
    // store factory the provider returns.
    return newInstance(storeFactoryProvider.get());
  }

  public static DownloadDataRepository_Factory create(
      Provider<DownloadDataStoreFactory> storeFactoryProvider) {
    return new DownloadDataRepository_Factory(storeFactoryProvider);
  }

  public static DownloadDataRepository newInstance(DownloadDataStoreFactory storeFactory) {
    return new DownloadDataRepository(storeFactory);
  }
}
