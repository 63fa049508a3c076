package app.di3;

import com.evrinex.core.upload.repository.UploadRepository;
import com.evrinex.data.upload.repository.FileDataRepository;

/**
 * UploadRepository is served by FileDataRepository. The names differ, so look in
 * FileDataRepository for upload behaviour.
 */
public final class UploadRepositoryFactory implements ba.a_2<UploadRepository> {
  private final ApplicationModule module;

  private final ba.a_2<FileDataRepository> fileDataRepositoryProvider;

  public UploadRepositoryFactory(
      ApplicationModule module, ba.a_2<FileDataRepository> fileDataRepositoryProvider) {

    this.module = module;
    this.fileDataRepositoryProvider = fileDataRepositoryProvider;
  }

  public static UploadRepositoryFactory create(
      ApplicationModule module, ba.a_2<FileDataRepository> fileDataRepositoryProvider) {
    return new UploadRepositoryFactory(module, fileDataRepositoryProvider);
  }

  /**
   * The static form lets callers that already hold a FileDataRepository skip building the factory.
   */
  public static UploadRepository provideUploadRepository(
      ApplicationModule instance, FileDataRepository fileDataRepository) {
    return d9.b_2.e(instance.bindUploadRepository(fileDataRepository));
  }

  @Override
  public UploadRepository get() {
    return provideUploadRepository(module, fileDataRepositoryProvider.get());
  }
}
