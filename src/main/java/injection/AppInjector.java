package injection;

import app.dagger.AppDependencies;
import com.evrinex.evrinex.core.common.view.ui.MediaOptionSelectionFragment;
import modules.ReviewPresenterListener;

/**
 * Screen graph of the media option dialog: built from the app dependencies and the dialog's
 * listener module. The dialog declares no injected fields, so inject() has nothing to set.
 */
public final class AppInjector {

    private final AppDependencies appComponent;
    private final ReviewPresenterListener reviewPresenterListener;

    private AppInjector(AppDependencies appComponent, ReviewPresenterListener reviewPresenterListener) {
        this.appComponent = appComponent;
        this.reviewPresenterListener = reviewPresenterListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MediaOptionSelectionFragment fragment) {
    }

    public static final class Builder {
        private AppDependencies appComponent;
        private ReviewPresenterListener reviewPresenterListener;

        public Builder appComponent(AppDependencies appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder reviewPresenterListener(ReviewPresenterListener reviewPresenterListener) {
            this.reviewPresenterListener = reviewPresenterListener;
            return this;
        }

        public AppInjector build() {
            return new AppInjector(appComponent, reviewPresenterListener);
        }
    }
}
