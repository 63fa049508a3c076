package e5;

import app.dagger.AppDependencies;

import com.evrinex.core.review.interactor.WithholdReport_Factory;
import com.evrinex.evrinex.core.review.view.ui.RejectReasonDialog;
import com.evrinex.evrinex.core.review.view.ui.RejectReasonDialogInjector;

import k7.WithholdPresenter;

import modules.ReviewPresenterListener;

/**
 * Graph of the reject reason dialog: gives it a withhold presenter built on the application
 * graph's report review repository and executors. The dialog attaches itself to the presenter, so
 * the listener module is taken only to match the builder's callers.
 */
public final class ReviewComponent {
    private final AppDependencies appComponent;

    private ReviewComponent(AppDependencies appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(RejectReasonDialog dialog) {
        RejectReasonDialogInjector.injectPresenter(dialog, new WithholdPresenter(WithholdReport_Factory.newInstance(
                appComponent.reportReviewRepository(), appComponent.threadExecutor(), appComponent.postExecutionThread())));
    }

    public static final class Builder {
        private AppDependencies appComponent;

        private Builder() {}

        public Builder appComponent(AppDependencies appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder reviewPresenterListener(ReviewPresenterListener reviewPresenterListener) {
            return this;
        }

        public ReviewComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
            return new ReviewComponent(appComponent);
        }
    }
}
