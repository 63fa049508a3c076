package app.sharing;

import com.evrinex.core.download.interactor.DownloadFile;

/**
 * Each get() builds a new DownloadFilePresenter from a fresh provider.get() value; nothing is
 * cached between calls.
 */
public final class DownloadFileFactory implements ba.a_2<DownloadFilePresenter> {
  private final ba.a_2<DownloadFile> provider;

  public DownloadFileFactory(ba.a_2<DownloadFile> provider) {
    this.provider = provider;
  }

  @Override
  public DownloadFilePresenter get() {
    return newInstance(provider.get());
  }

  public static DownloadFileFactory create(ba.a_2<DownloadFile> provider) {
    return new DownloadFileFactory(provider);
  }

  public static DownloadFilePresenter newInstance(DownloadFile downloadFile) {
    return new DownloadFilePresenter(downloadFile);
  }
}
