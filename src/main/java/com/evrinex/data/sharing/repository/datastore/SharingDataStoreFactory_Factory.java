package com.evrinex.data.sharing.repository.datastore;

import ba.a_2;

import com.evrinex.data.sharing.network.SharingApi;

/**
 * Creates a new SharingDataStoreFactory around the current SharingApi on each get(). Nothing is
 * cached between calls.
 */
public final class SharingDataStoreFactory_Factory implements a_2<SharingDataStoreFactory> {
  private final a_2<SharingApi> apiProvider;

  public SharingDataStoreFactory_Factory(a_2<SharingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SharingDataStoreFactory get() {
    return newInstance(apiProvider.get());
  }

  public static SharingDataStoreFactory_Factory create(a_2<SharingApi> apiProvider) {
    return new SharingDataStoreFactory_Factory(apiProvider);
  }

  public static SharingDataStoreFactory newInstance(SharingApi api) {
    return new SharingDataStoreFactory(api);
  }
}
