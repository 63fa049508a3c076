/*
 * Runs the identity interactors and forwards their results to an IdentityListView. loadIdentities
 * and bindIdentity each start an interactor with a fresh observer. The observers read the shared
 * view field when results arrive, so the view must be attached first for anything to show. Errors
 * from either call go to ErrorHandler, which receives the view as its ErrorCallback.
 */
package app.identity;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.identity.interactor.BindGoogleIdentity;
import com.evrinex.core.identity.interactor.GetIdentities;
import com.evrinex.core.identity.interactor.UnbindIdentity;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;

import app.ui.ErrorHandler;

/**
 * Loads the user's identities and binds a Google account for the attached view.
 */
public class IdentityUseCases {
    private final GetIdentities getIdentities;
    private final BindGoogleIdentity bindGoogleIdentity;
    private final UnbindIdentity unbindIdentity;

    /**
     * Null until attachView or setView runs; results that arrive while it is null are dropped.
     */
    private IdentityListView view;

    IdentityUseCases(GetIdentities getIdentities, BindGoogleIdentity bindGoogleIdentity, UnbindIdentity unbindIdentity) {
        this.getIdentities = getIdentities;
        this.bindGoogleIdentity = bindGoogleIdentity;
        this.unbindIdentity = unbindIdentity;
    }

    public void attachView(IdentityListView view) {
        this.view = view;
    }

    public void setView(IdentityListView view) {
        this.view = view;
    }

    public void loadIdentities() {
        this.getIdentities.execute(new IdentitiesObserver(), null);
    }

    public void bindIdentity(BindIdentity bindIdentity) {
        this.bindGoogleIdentity.execute(new BindObserver(), BindGoogleIdentity.Params.bind(bindIdentity));
    }

    /**
     * Disposes all three interactors but leaves view set, so the view reference stays held until
     * it is replaced.
     */
    public void dispose() {
        this.getIdentities.dispose();
        this.bindGoogleIdentity.dispose();
        this.unbindIdentity.dispose();
    }

    private final class IdentitiesObserver extends DefaultObserver<BaseHydraCollection<Identity>> {

        @Override
        public void onNext(BaseHydraCollection<Identity> identities) {
            if (view != null) {
                view.showIdentities(identities.getHydraCollection());
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                // IdentityListView extends ErrorCallback, so the view itself receives what
                // ErrorHandler reports.
                ErrorHandler.reportError(view, e);
            }
        }
    }

    private final class BindObserver extends DefaultObserver<Identity> {

        @Override
        public void onNext(Identity identity) {
            if (view != null) {
                // A newly bound identity is appended through addIdentity instead of reloading the
                // whole list.
                view.addIdentity(identity);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                ErrorHandler.reportError(view, e);
            }
        }
    }
}
