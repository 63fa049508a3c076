package app.identity;

import com.evrinex.core.identity.model.Identity;

import java.util.List;

import app.filter.callbacks.ErrorCallback;

/**
 * A screen that lists the user's linked identities and adds the ones it binds.
 */
public interface IdentityListView extends ErrorCallback {
    void showIdentities(List<Identity> identities);

    void addIdentity(Identity identity);
}
