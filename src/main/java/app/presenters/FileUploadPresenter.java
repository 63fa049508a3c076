/*
 * Runs file uploads and downloads for a FileUploadView. An upload wraps the file in a
 * ProgressRequestBody that reports progress back to this presenter, and a download fetches by URL.
 * The view gets each percentage through onProgressUpdate and each finished result or error through
 * a FileUploadObserver. The listener's own error and finish callbacks do nothing, so failures
 * reach the view only through the observer. Call setView before any progress or result can arrive,
 * and call dispose to release both interactors.
 */
package app.presenters;

import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;
import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.core.upload.model.ProgressRequestBody;
import com.evrinex.core.upload.model.UploadProgressListener;

import java.io.File;

import app.task.ui.FileUploadView;
import app.ui.ErrorHandler;

public class FileUploadPresenter implements UploadProgressListener {

    private final UploadFile uploadInteractor;
    private final GetFile getFileInteractor;

    private FileUploadView view;

    FileUploadPresenter(UploadFile uploadInteractor, GetFile getFileInteractor) {
        this.uploadInteractor = uploadInteractor;
        this.getFileInteractor = getFileInteractor;
    }

    public void download(String url) {
        // Downloads use the same observer as uploads, so both end in view.onFileReceived.
        this.getFileInteractor.execute(new FileUploadObserver(), GetFile.Params.file(url));
    }

    public void dispose() {
        this.uploadInteractor.dispose();
        this.getFileInteractor.dispose();
    }

    public void setView(FileUploadView view) {
        this.view = view;
    }

    public void upload(String url, File file, String extension) {
        // Passing this as the listener sends the body's progress reports into onProgressUpdate.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, extension, this);
        uploadInteractor.execute(new FileUploadObserver(),
                UploadFile.Params.file(url, progressRequestBody));
    }

    @Override
    public void onError() {
        // Do nothing
    }

    @Override
    public void onFinish() {
        // Do nothing
    }

    @Override
    public void onProgressUpdate(int percentage) {
        view.onProgressUpdate(percentage);
    }

    /**
     * Observer for file upload response
     */
    private final class FileUploadObserver extends DefaultObserver<FileUpload> {

        @Override
        public void onNext(FileUpload fileUpload) {
            view.onFileReceived(fileUpload);
        }

        @Override
        public void onError(Throwable e) {
            // The view is read when the error fires, not when the call starts.
            ErrorHandler.reportError(view, e);
        }

        @Override
        public void onComplete() {}
    }
}
