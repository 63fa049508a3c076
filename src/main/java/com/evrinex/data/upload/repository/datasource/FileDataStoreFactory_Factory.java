/*
 * Dagger Factory for FileDataStoreFactory. The create method stores a Provider of FileApi, and
 * each get call asks that provider for a FileApi and passes it to a new FileDataStoreFactory
 * through newInstance.
 */
package com.evrinex.data.upload.repository.datasource;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.upload.network.FileApi;

public final class FileDataStoreFactory_Factory implements Factory<FileDataStoreFactory> {
  private final Provider<FileApi> fileApiProvider;

  public FileDataStoreFactory_Factory(Provider<FileApi> fileApiProvider) {
    this.fileApiProvider = fileApiProvider;
  }

  @Override
  public FileDataStoreFactory get() {
    return newInstance(fileApiProvider.get());
  }

  public static FileDataStoreFactory_Factory create(Provider<FileApi> fileApiProvider) {
    return new FileDataStoreFactory_Factory(fileApiProvider);
  }

  /**
   * Builds the store factory directly from a FileApi already in hand.
   */
  public static FileDataStoreFactory newInstance(FileApi fileApi) {
    return new FileDataStoreFactory(fileApi);
  }
}
