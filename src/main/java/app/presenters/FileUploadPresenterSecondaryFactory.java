/*
 * Dagger Factory that builds a new FileUploadPresenterSecondary on every get call. It asks each
 * provider for a dependency at that moment.
 */
package app.presenters;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileUploadPresenterSecondaryFactory implements Factory<FileUploadPresenterSecondary> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<GetFile> getFileProvider;

  public FileUploadPresenterSecondaryFactory(
          Provider<UploadFile> uploadFileProvider,
          Provider<GetFile> getFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.getFileProvider = getFileProvider;
  }

  public static FileUploadPresenterSecondaryFactory create(
          Provider<UploadFile> uploadFileProvider,
          Provider<GetFile> getFileProvider) {
    return new FileUploadPresenterSecondaryFactory(uploadFileProvider, getFileProvider);
  }

  /**
   * Static builder for callers that already hold both interactors. It sits in the same package, so
   * it can reach the presenter's package-private constructor.
   */
  public static FileUploadPresenterSecondary newInstance(UploadFile uploadFile, GetFile getFile) {
    return new FileUploadPresenterSecondary(uploadFile, getFile);
  }

  @Override
  public FileUploadPresenterSecondary get() {
    // The upload provider is asked first, then the file provider, matching the constructor's
    // parameter order.
    return newInstance(uploadFileProvider.get(), getFileProvider.get());
  }
}
