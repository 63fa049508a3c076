package app.di3;

import com.evrinex.core.download.repository.DownloadRepository;
import com.evrinex.data.download.repository.DownloadDataRepository;

/**
 * The core DownloadRepository interface resolves to DownloadDataRepository from the data layer;
 * ApplicationModule.bindDownloadRepository adds no wrapping.
 */
public final class DownloadRepositoryFactory implements ba.a_2<DownloadRepository> {
  private final ApplicationModule module;

  private final ba.a_2<DownloadDataRepository> downloadDataRepositoryProvider;

  public DownloadRepositoryFactory(
      ApplicationModule module,
      ba.a_2<DownloadDataRepository> downloadDataRepositoryProvider) {

    this.module = module;
    this.downloadDataRepositoryProvider = downloadDataRepositoryProvider;
  }

  public static DownloadRepositoryFactory create(
      ApplicationModule module,
      ba.a_2<DownloadDataRepository> downloadDataRepositoryProvider) {
    return new DownloadRepositoryFactory(module, downloadDataRepositoryProvider);
  }

  public static DownloadRepository provideDownloadRepository(
      ApplicationModule instance, DownloadDataRepository downloadDataRepository) {
    return d9.b_2.e(instance.bindDownloadRepository(downloadDataRepository));
  }

  @Override
  public DownloadRepository get() {
    return provideDownloadRepository(module, downloadDataRepositoryProvider.get());
  }
}
