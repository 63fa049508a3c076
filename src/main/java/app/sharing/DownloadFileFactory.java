/*
 * Builds DownloadFilePresenter instances for dependency injection by pulling a DownloadFile from
 * the stored provider on each get() call, while newInstance creates a presenter directly from a
 * given DownloadFile with no provider involved.
 */
package app.sharing;

import com.evrinex.core.download.interactor.DownloadFile;

public final class DownloadFileFactory implements dagger.internal.Factory<DownloadFilePresenter> {
  private final javax.inject.Provider<DownloadFile> provider;

  public DownloadFileFactory(javax.inject.Provider<DownloadFile> provider) {
    this.provider = provider;
  }

  @Override
  public DownloadFilePresenter get() {
    return newInstance(provider.get());
  }

  public static DownloadFileFactory create(javax.inject.Provider<DownloadFile> provider) {
    return new DownloadFileFactory(provider);
  }

  public static DownloadFilePresenter newInstance(DownloadFile downloadFile) {
    return new DownloadFilePresenter(downloadFile);
  }
}
