/*
 * Turns a FileApiImpl provider into a Dagger factory for FileApi. Each fetched implementation goes
 * through ApplicationModule.bindFileApi and a null check before it is returned.
 */
package app.di3;

import com.evrinex.data.upload.network.FileApi;
import com.evrinex.data.upload.network.FileApiImpl;

public final class FileApiFactory implements dagger.internal.Factory<FileApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<FileApiImpl> fileApiImplProvider;

  public FileApiFactory(ApplicationModule module, javax.inject.Provider<FileApiImpl> fileApiImplProvider) {

    this.module = module;
    this.fileApiImplProvider = fileApiImplProvider;
  }

  public static FileApiFactory create(
      ApplicationModule module, javax.inject.Provider<FileApiImpl> fileApiImplProvider) {
    return new FileApiFactory(module, fileApiImplProvider);
  }

  /**
   * This is static so it can be used without a factory instance. A null result throws
   * NullPointerException instead of being handed out.
   */
  public static FileApi provideFileApi(
      ApplicationModule instance, FileApiImpl fileApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindFileApi(fileApiImpl));
  }

  /**
   * This asks fileApiImplProvider on every call. Any reuse of one FileApiImpl comes from that
   * provider.
   */
  @Override
  public FileApi get() {
    return provideFileApi(module, fileApiImplProvider.get());
  }
}
