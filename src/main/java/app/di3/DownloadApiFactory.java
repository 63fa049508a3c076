/*
 * Adapts a provider of DownloadApiImpl to the DownloadApi interface. Each get() passes the fetched
 * implementation through ApplicationModule.bindDownloadApi, which returns it unchanged, and then
 * through a null check.
 */
package app.di3;

import com.evrinex.data.download.network.DownloadApi;
import com.evrinex.data.download.network.DownloadApiImpl;

public final class DownloadApiFactory implements dagger.internal.Factory<DownloadApi> {
  private final ApplicationModule module;

  private final javax.inject.Provider<DownloadApiImpl> downloadApiImplProvider;

  public DownloadApiFactory(
      ApplicationModule module, javax.inject.Provider<DownloadApiImpl> downloadApiImplProvider) {

    this.module = module;
    this.downloadApiImplProvider = downloadApiImplProvider;
  }

  public static DownloadApiFactory create(
      ApplicationModule module, javax.inject.Provider<DownloadApiImpl> downloadApiImplProvider) {
    return new DownloadApiFactory(module, downloadApiImplProvider);
  }

  /**
   * This is static so a caller that already has the implementation can skip the provider. It
   * throws NullPointerException when the bind yields null.
   */
  public static DownloadApi provideDownloadApi(
      ApplicationModule instance, DownloadApiImpl downloadApiImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindDownloadApi(downloadApiImpl));
  }

  /**
   * No instance is kept here, so every call asks downloadApiImplProvider again.
   */
  @Override
  public DownloadApi get() {
    return provideDownloadApi(module, downloadApiImplProvider.get());
  }
}
