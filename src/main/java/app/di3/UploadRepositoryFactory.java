/*
 * Supplies UploadRepository from a FileDataRepository provider, even though the two names do not
 * match. ApplicationModule.bindUploadRepository widens the type, and a null check guards the
 * result.
 */
package app.di3;

import com.evrinex.core.upload.repository.UploadRepository;
import com.evrinex.data.upload.repository.FileDataRepository;

public final class UploadRepositoryFactory implements dagger.internal.Factory<UploadRepository> {
  private final ApplicationModule module;

  /**
   * This is queried on each get(), and the factory keeps no repository between calls.
   */
  private final javax.inject.Provider<FileDataRepository> fileDataRepositoryProvider;

  public UploadRepositoryFactory(
      ApplicationModule module, javax.inject.Provider<FileDataRepository> fileDataRepositoryProvider) {

    this.module = module;
    this.fileDataRepositoryProvider = fileDataRepositoryProvider;
  }

  public static UploadRepositoryFactory create(
      ApplicationModule module, javax.inject.Provider<FileDataRepository> fileDataRepositoryProvider) {
    return new UploadRepositoryFactory(module, fileDataRepositoryProvider);
  }

  /**
   * Call this directly when a FileDataRepository is already at hand. A null result throws
   * NullPointerException.
   */
  public static UploadRepository provideUploadRepository(
      ApplicationModule instance, FileDataRepository fileDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindUploadRepository(fileDataRepository));
  }

  /**
   * No instance is cached, so reuse across calls belongs to fileDataRepositoryProvider.
   */
  @Override
  public UploadRepository get() {
    return provideUploadRepository(module, fileDataRepositoryProvider.get());
  }
}
