/*
 * Dagger Factory for FileDataRepository that holds one Provider for each constructor dependency:
 * the store factory, the file entity mapper and the progress body mapper. The repository
 * constructor is package-private, and this factory sits in the same package, which lets it call
 * that constructor.
 */
package com.evrinex.data.upload.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.upload.entity.mapper.FileEntityDataMapper;
import com.evrinex.data.upload.entity.mapper.ProgressBodyDataMapper;
import com.evrinex.data.upload.repository.datasource.FileDataStoreFactory;

public final class FileDataRepository_Factory implements Factory<FileDataRepository> {
  private final Provider<FileDataStoreFactory> fileDataStoreFactoryProvider;

  private final Provider<FileEntityDataMapper> fileEntityDataMapperProvider;

  private final Provider<ProgressBodyDataMapper> progressBodyDataMapperProvider;

  public FileDataRepository_Factory(Provider<FileDataStoreFactory> fileDataStoreFactoryProvider,
      Provider<FileEntityDataMapper> fileEntityDataMapperProvider,
      Provider<ProgressBodyDataMapper> progressBodyDataMapperProvider) {
    this.fileDataStoreFactoryProvider = fileDataStoreFactoryProvider;
    this.fileEntityDataMapperProvider = fileEntityDataMapperProvider;
    this.progressBodyDataMapperProvider = progressBodyDataMapperProvider;
  }

  @Override
  public FileDataRepository get() {
    // Each get call draws one value from each of the three providers and returns a new repository.
    // Whether those values are shared across calls depends on how the providers are bound.
    return newInstance(fileDataStoreFactoryProvider.get(), fileEntityDataMapperProvider.get(), progressBodyDataMapperProvider.get());
  }

  public static FileDataRepository_Factory create(
      Provider<FileDataStoreFactory> fileDataStoreFactoryProvider,
      Provider<FileEntityDataMapper> fileEntityDataMapperProvider,
      Provider<ProgressBodyDataMapper> progressBodyDataMapperProvider) {
    return new FileDataRepository_Factory(fileDataStoreFactoryProvider, fileEntityDataMapperProvider, progressBodyDataMapperProvider);
  }

  /**
   * Parameters follow the order of the repository constructor exactly.
   */
  public static FileDataRepository newInstance(FileDataStoreFactory fileDataStoreFactory,
      FileEntityDataMapper fileEntityDataMapper,
      ProgressBodyDataMapper progressBodyDataMapper) {
    return new FileDataRepository(fileDataStoreFactory, fileEntityDataMapper, progressBodyDataMapper);
  }
}
