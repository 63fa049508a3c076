/*
 * Adds no behaviour to FileUploadPresenter: its dispose and setView overrides only call the
 * parent, and its package-private constructor keeps creation inside this package.
 */
package app.presenters;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.UploadFile;

import app.task.ui.FileUploadView;

public class FileUploadPresenterSecondary extends FileUploadPresenter {

    FileUploadPresenterSecondary(UploadFile upload, GetFile file) {
        super(upload, file);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void setView(FileUploadView view) {
        super.setView(view);
    }
}
