package com.evrinex.data.download.repository.datastore;

import ba.a_2;

import com.evrinex.data.download.network.DownloadApi;

/**
 * Each get() asks apiProvider for a DownloadApi and wraps it in a new DownloadDataStoreFactory.
 * Nothing is cached.
 */
public final class DownloadDataStoreFactory_Factory implements a_2<DownloadDataStoreFactory> {
  private final a_2<DownloadApi> apiProvider;

  public DownloadDataStoreFactory_Factory(a_2<DownloadApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadDataStoreFactory get() {
    return newInstance(apiProvider.get());
  }

  public static DownloadDataStoreFactory_Factory create(a_2<DownloadApi> apiProvider) {
    return new DownloadDataStoreFactory_Factory(apiProvider);
  }

  public static DownloadDataStoreFactory newInstance(DownloadApi api) {
    return new DownloadDataStoreFactory(api);
  }
}
