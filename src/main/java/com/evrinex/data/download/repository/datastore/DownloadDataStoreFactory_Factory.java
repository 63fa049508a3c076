/*
 * Creates DownloadDataStoreFactory objects from an injected DownloadApi. get() reads the API from
 * the stored provider, and newInstance wraps it in a new DownloadDataStoreFactory.
 */
package com.evrinex.data.download.repository.datastore;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.download.network.DownloadApi;

public final class DownloadDataStoreFactory_Factory implements Factory<DownloadDataStoreFactory> {
  private final Provider<DownloadApi> apiProvider;

  public DownloadDataStoreFactory_Factory(Provider<DownloadApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadDataStoreFactory get() {
    return newInstance(apiProvider.get());
  }

  public static DownloadDataStoreFactory_Factory create(Provider<DownloadApi> apiProvider) {
    return new DownloadDataStoreFactory_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold a DownloadApi and need no provider.
   */
  public static DownloadDataStoreFactory newInstance(DownloadApi api) {
    return new DownloadDataStoreFactory(api);
  }
}
