package app.di3;

import com.evrinex.data.upload.network.FileApi;
import com.evrinex.data.upload.network.FileApiImpl;

/**
 * Supplies FileApi as FileApiImpl. FileDataRepository, which backs UploadRepository, sits in the
 * same upload package.
 */
public final class FileApiFactory implements ba.a_2<FileApi> {
  private final ApplicationModule module;

  private final ba.a_2<FileApiImpl> fileApiImplProvider;

  public FileApiFactory(ApplicationModule module, ba.a_2<FileApiImpl> fileApiImplProvider) {

    this.module = module;
    this.fileApiImplProvider = fileApiImplProvider;
  }

  public static FileApiFactory create(
      ApplicationModule module, ba.a_2<FileApiImpl> fileApiImplProvider) {
    return new FileApiFactory(module, fileApiImplProvider);
  }

  public static FileApi provideFileApi(
      ApplicationModule instance, FileApiImpl fileApiImpl) {
    return d9.b_2.e(instance.bindFileApi(fileApiImpl));
  }

  @Override
  public FileApi get() {
    return provideFileApi(module, fileApiImplProvider.get());
  }
}
