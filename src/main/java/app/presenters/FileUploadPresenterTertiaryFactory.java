package app.presenters;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;

import ba.a_2;

/**
 * Builds FileUploadPresenterTertiary from the UploadFile and GetFile held by its providers.
 */
public final class FileUploadPresenterTertiaryFactory implements a_2<FileUploadPresenterTertiary> {
  private final a_2<UploadFile> uploadFileProvider;

  private final a_2<GetFile> getFileProvider;

  public FileUploadPresenterTertiaryFactory(
          a_2<UploadFile> uploadFileProvider,
          a_2<GetFile> getFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.getFileProvider = getFileProvider;
  }

  public static FileUploadPresenterTertiaryFactory create(
          a_2<UploadFile> uploadFileProvider,
          a_2<GetFile> getFileProvider) {
    return new FileUploadPresenterTertiaryFactory(uploadFileProvider, getFileProvider);
  }

  public static FileUploadPresenterTertiary newInstance(UploadFile uploadFile, GetFile getFile) {
    return new FileUploadPresenterTertiary(uploadFile, getFile);
  }

  /**
   * Returns a new presenter on every call and reads both providers once per call.
   */
  @Override
  public FileUploadPresenterTertiary get() {
    return newInstance(uploadFileProvider.get(), getFileProvider.get());
  }
}
