package com.evrinex.data.upload.repository;

import ba.a_2;

import com.evrinex.data.upload.entity.mapper.FileEntityDataMapper;
import com.evrinex.data.upload.entity.mapper.ProgressBodyDataMapper;
import com.evrinex.data.upload.repository.datasource.FileDataStoreFactory;

/**
 * Creates a new FileDataRepository on each get(), fetching all three dependencies at that time.
 */
public final class FileDataRepository_Factory implements a_2<FileDataRepository> {
  private final a_2<FileDataStoreFactory> fileDataStoreFactoryProvider;

  private final a_2<FileEntityDataMapper> fileEntityDataMapperProvider;

  private final a_2<ProgressBodyDataMapper> progressBodyDataMapperProvider;

  public FileDataRepository_Factory(a_2<FileDataStoreFactory> fileDataStoreFactoryProvider,
      a_2<FileEntityDataMapper> fileEntityDataMapperProvider,
      a_2<ProgressBodyDataMapper> progressBodyDataMapperProvider) {
    this.fileDataStoreFactoryProvider = fileDataStoreFactoryProvider;
    this.fileEntityDataMapperProvider = fileEntityDataMapperProvider;
    this.progressBodyDataMapperProvider = progressBodyDataMapperProvider;
  }

  @Override
  public FileDataRepository get() {
    // Argument order must match the FileDataRepository constructor: store factory, then file
    // mapper, then body mapper.
    return newInstance(fileDataStoreFactoryProvider.get(), fileEntityDataMapperProvider.get(), progressBodyDataMapperProvider.get());
  }

  public static FileDataRepository_Factory create(
      a_2<FileDataStoreFactory> fileDataStoreFactoryProvider,
      a_2<FileEntityDataMapper> fileEntityDataMapperProvider,
      a_2<ProgressBodyDataMapper> progressBodyDataMapperProvider) {
    // Only stores the given sources; nothing is built until get() is called.
    return new FileDataRepository_Factory(fileDataStoreFactoryProvider, fileEntityDataMapperProvider, progressBodyDataMapperProvider);
  }

  /**
   * Builds from ready dependencies without the sources, which code outside this package needs
   * because the repository constructor is package-private.
   */
  public static FileDataRepository newInstance(FileDataStoreFactory fileDataStoreFactory,
      FileEntityDataMapper fileEntityDataMapper,
      ProgressBodyDataMapper progressBodyDataMapper) {
    return new FileDataRepository(fileDataStoreFactory, fileEntityDataMapper, progressBodyDataMapper);
  }
}
