/*
 * Dagger Factory that builds a new FileUploadPresenterTertiary on every get call. It asks each
 * provider for a dependency at that moment.
 */
package app.presenters;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileUploadPresenterTertiaryFactory implements Factory<FileUploadPresenterTertiary> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<GetFile> getFileProvider;

  public FileUploadPresenterTertiaryFactory(
          Provider<UploadFile> uploadFileProvider,
          Provider<GetFile> getFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.getFileProvider = getFileProvider;
  }

  public static FileUploadPresenterTertiaryFactory create(
          Provider<UploadFile> uploadFileProvider,
          Provider<GetFile> getFileProvider) {
    return new FileUploadPresenterTertiaryFactory(uploadFileProvider, getFileProvider);
  }

  /**
   * Static builder for callers that already hold both interactors. It sits in the same package, so
   * it can reach the presenter's package-private constructor.
   */
  public static FileUploadPresenterTertiary newInstance(UploadFile uploadFile, GetFile getFile) {
    return new FileUploadPresenterTertiary(uploadFile, getFile);
  }

  @Override
  public FileUploadPresenterTertiary get() {
    // The upload provider is asked first, then the file provider, matching the constructor's
    // parameter order.
    return newInstance(uploadFileProvider.get(), getFileProvider.get());
  }
}
