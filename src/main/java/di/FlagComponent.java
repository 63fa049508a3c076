package di;

import app.dagger.AppDependencies;

import com.evrinex.evrinex.bundleFlag.view.adapter.FlagReasonsAdapterFactory;
import com.evrinex.evrinex.bundleFlag.view.view.FlagReasonsFragment;
import com.evrinex.evrinex.bundleFlag.view.view.FlagReasonsFragmentInjector;

import modules.ReviewPresenterListener;

/**
 * Graph of the flag reasons dialog: gives it a new reasons adapter on the application context. The
 * dialog hands itself to the adapter, so the listener module is taken only to match the builder's
 * callers.
 */
public final class FlagComponent {
    private final AppDependencies appComponent;

    private FlagComponent(AppDependencies appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FlagReasonsFragment fragment) {
        FlagReasonsFragmentInjector.injectAdapter(fragment, FlagReasonsAdapterFactory.provide(appComponent.context()));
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

        public FlagComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
            return new FlagComponent(appComponent);
        }
    }
}
