package app.presenters;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;

import ba.a_2;

/**
 * Builds FileUploadPresenterPrimary from the UploadFile and GetFile held by its providers.
 */
public final class FileUploadPresenterPrimaryFactory implements a_2<FileUploadPresenterPrimary> {
  private final a_2<UploadFile> uploadFileProvider;

  private final a_2<GetFile> getFileProvider;

  public FileUploadPresenterPrimaryFactory(
          a_2<UploadFile> uploadFileProvider,
          a_2<GetFile> getFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.getFileProvider = getFileProvider;
  }

  public static FileUploadPresenterPrimaryFactory create(
          a_2<UploadFile> uploadFileProvider,
          a_2<GetFile> getFileProvider) {
    return new FileUploadPresenterPrimaryFactory(uploadFileProvider, getFileProvider);
  }

  public static FileUploadPresenterPrimary newInstance(UploadFile uploadFile, GetFile getFile) {
    return new FileUploadPresenterPrimary(uploadFile, getFile);
  }

  /**
   * Returns a new presenter on every call and reads both providers once per call.
   */
  @Override
  public FileUploadPresenterPrimary get() {
    return newInstance(uploadFileProvider.get(), getFileProvider.get());
  }
}
