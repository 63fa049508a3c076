/*
 * Creates a SharingDataStoreFactory around a SharingApi. create() stores the api provider, and
 * each get() fetches an api from it and builds a new store factory through newInstance. Callers
 * that already hold an api can call newInstance directly.
 */
package com.evrinex.data.sharing.repository.datastore;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.sharing.network.SharingApi;

public final class SharingDataStoreFactory_Factory implements Factory<SharingDataStoreFactory> {
  private final Provider<SharingApi> apiProvider;

  public SharingDataStoreFactory_Factory(Provider<SharingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SharingDataStoreFactory get() {
    return newInstance(apiProvider.get());
  }

  public static SharingDataStoreFactory_Factory create(Provider<SharingApi> apiProvider) {
    return new SharingDataStoreFactory_Factory(apiProvider);
  }

  public static SharingDataStoreFactory newInstance(SharingApi api) {
    return new SharingDataStoreFactory(api);
  }
}
