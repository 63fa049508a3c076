package app.presenters;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;

import ba.a_2;

/**
 * Builds FileUploadPresenterSecondary from the UploadFile and GetFile held by its providers.
 */
public final class FileUploadPresenterSecondaryFactory implements a_2<FileUploadPresenterSecondary> {
  private final a_2<UploadFile> uploadFileProvider;

  private final a_2<GetFile> getFileProvider;

  public FileUploadPresenterSecondaryFactory(
          a_2<UploadFile> uploadFileProvider,
          a_2<GetFile> getFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.getFileProvider = getFileProvider;
  }

  public static FileUploadPresenterSecondaryFactory create(
          a_2<UploadFile> uploadFileProvider,
          a_2<GetFile> getFileProvider) {
    return new FileUploadPresenterSecondaryFactory(uploadFileProvider, getFileProvider);
  }

  public static FileUploadPresenterSecondary newInstance(UploadFile uploadFile, GetFile getFile) {
    return new FileUploadPresenterSecondary(uploadFile, getFile);
  }

  /**
   * Returns a new presenter on every call and reads both providers once per call.
   */
  @Override
  public FileUploadPresenterSecondary get() {
    return newInstance(uploadFileProvider.get(), getFileProvider.get());
  }
}
