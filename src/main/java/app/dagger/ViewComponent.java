/*
 * Built only through Builder, which requires an AppDependencies and takes a ViewModule solely to
 * null-check it. Each of the three injection methods asks the use case factories for an UploadFile
 * and a GetFile, passes both to the presenter factory for that field type, and stores the
 * presenter on the field through the field's injector. The class holds nothing but the
 * dependencies, so each call goes back to the factories.
 */
package app.dagger;

import com.evrinex.core.upload.interactor.GetFile;
import com.evrinex.core.upload.interactor.GetFile_Factory;
import com.evrinex.core.upload.interactor.UploadFile;
import com.evrinex.core.upload.interactor.UploadFile_Factory;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileFieldInjector;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageFieldInjector;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoFieldInjector;

import app.di3.ViewModule;
import app.presenters.FileUploadPresenterPrimaryFactory;
import app.presenters.FileUploadPresenterSecondaryFactory;
import app.presenters.FileUploadPresenterTertiaryFactory;
import dagger.internal.Preconditions;

/**
 * The report-field graph on top of the application graph. Every injection builds a new upload
 * presenter from the application's upload repository, thread executor and main thread.
 */
public final class ViewComponent implements ReportCache {
    /**
     * Set once by the builder; every use case built here draws its repository, executor and main
     * thread from it.
     */
    private final AppDependencies dependencies;

    private ViewComponent(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both use cases take the same three dependencies in the same order: repository, executor,
     * main thread.
     */
    private UploadFile uploadFile() {
        return UploadFile_Factory.newInstance(dependencies.uploadRepository(), dependencies.threadExecutor(), dependencies.postExecutionThread());
    }

    private GetFile getFile() {
        return GetFile_Factory.newInstance(dependencies.uploadRepository(), dependencies.threadExecutor(), dependencies.postExecutionThread());
    }

    @Override
    public void attachView(FileField field) {
        // Each field type has its own presenter factory: files use the primary one, images the
        // secondary and videos the tertiary.
        FileFieldInjector.injectPresenter(field, FileUploadPresenterPrimaryFactory.newInstance(uploadFile(), getFile()));
    }

    @Override
    public void attachView(ImageField field) {
        ImageFieldInjector.injectPresenter(field, FileUploadPresenterSecondaryFactory.newInstance(uploadFile(), getFile()));
    }

    @Override
    public void inject(VideoField field) {
        VideoFieldInjector.injectPresenter(field, FileUploadPresenterTertiaryFactory.newInstance(uploadFile(), getFile()));
    }

    public static final class Builder {
        private AppDependencies applicationComponent;

        private Builder() {}

        public Builder applicationComponent(AppDependencies applicationComponent) {
            // Rejects null at once with a NullPointerException rather than failing later in build.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The fields take nothing from the view module, so it is only checked.
         */
        public Builder viewModule(ViewModule viewModule) {
            // The argument is not stored; a null still throws here.
            Preconditions.checkNotNull(viewModule);
            return this;
        }

        public ReportCache build() {
            // Throws IllegalStateException when applicationComponent was never set.
            Preconditions.checkBuilderRequirement(applicationComponent, AppDependencies.class);
            // The caller sees only the ReportCache interface.
            return new ViewComponent(applicationComponent);
        }
    }
}
