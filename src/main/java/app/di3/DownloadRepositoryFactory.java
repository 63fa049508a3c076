/*
 * Supplies DownloadRepository by pulling a DownloadDataRepository from its provider and widening
 * it through ApplicationModule.bindDownloadRepository. Null is rejected with a
 * NullPointerException.
 */
package app.di3;

import com.evrinex.core.download.repository.DownloadRepository;
import com.evrinex.data.download.repository.DownloadDataRepository;

public final class DownloadRepositoryFactory implements dagger.internal.Factory<DownloadRepository> {
  private final ApplicationModule module;

  /**
   * This is the only source of repositories for this factory, and it is queried on every get().
   */
  private final javax.inject.Provider<DownloadDataRepository> downloadDataRepositoryProvider;

  public DownloadRepositoryFactory(
      ApplicationModule module,
      javax.inject.Provider<DownloadDataRepository> downloadDataRepositoryProvider) {

    this.module = module;
    this.downloadDataRepositoryProvider = downloadDataRepositoryProvider;
  }

  public static DownloadRepositoryFactory create(
      ApplicationModule module,
      javax.inject.Provider<DownloadDataRepository> downloadDataRepositoryProvider) {
    return new DownloadRepositoryFactory(module, downloadDataRepositoryProvider);
  }

  /**
   * Call this directly when a DownloadDataRepository is already at hand. The module supplies only
   * the package-private bind method.
   */
  public static DownloadRepository provideDownloadRepository(
      ApplicationModule instance, DownloadDataRepository downloadDataRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindDownloadRepository(downloadDataRepository));
  }

  /**
   * Nothing is cached, so whether repeated calls share one repository is up to the provider.
   */
  @Override
  public DownloadRepository get() {
    return provideDownloadRepository(module, downloadDataRepositoryProvider.get());
  }
}
