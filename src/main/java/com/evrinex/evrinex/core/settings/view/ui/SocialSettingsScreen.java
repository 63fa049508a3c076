/*
 * Activity that lists the user's Facebook and Google identities and lets each one be connected or
 * disconnected. onCreate binds the views, attaches the screen to the presenter and asks it to load
 * identities. The presenter then answers through showIdentities, updateIdentity, hideLoading and
 * the error callbacks. A tap reaches onIdentityClicked for Google or onIdentityRequested for
 * Facebook, and each shows the shimmering disableScreen overlay until a result or an error hides
 * it. Sign-in results arrive in onActivityResult, where a Google account becomes a BindIdentity
 * for the presenter. The identities list is handed to the adapter in onCreate and is later edited
 * in place.
 */
package com.evrinex.evrinex.core.settings.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.facebook.CallbackManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.registration.model.SocialRegistrationData;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.settings.view.adapter.SocialAccountsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import errorhandling.ErrorView;
import app.util.MessageUtils;
import presentation.SocialSettingsPresenter;
import socialaccounts.SocialAccountsListener;
import socialsettings.SocialSettingsView;

public class SocialSettingsScreen extends BaseToolbarActivity implements SocialSettingsView, SocialAccountsListener, ErrorView {

    SocialSettingsPresenter presenter;
    SocialAccountsAdapter adapter;

    @BindView(R.id.toolbar)
    protected androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.social_options_list)
    protected RecyclerView socialOptionsList;
    @BindView(R.id.disabled_screen)
    protected ShimmerFrameLayout disableScreen;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;

    /**
     * Starts non-null and is refilled in place by showIdentities and updateIdentity, so the
     * instance given to the adapter in onCreate is the one whose contents change.
     */
    private List<Identity> identities = new ArrayList<>();
    /**
     * Set in onCreate only when facebookDelegate exists and stays null otherwise, which
     * onActivityResult checks before using it.
     */
    private CallbackManager facebookCallbackManager;
    private IdentityComparator identityComparator = new IdentityComparator();

    @Override
    public void onIdentityClicked(Identity identity) {
        // The overlay is shown before any provider call, and onActivityResult, updateIdentity,
        // hideLoading or onError hides it again.
        disableScreen.setVisibility(View.VISIBLE);
        disableScreen.startShimmer();
        if(googleDelegate != null) {
            // The provider session is ended before either branch runs; an unconnected identity
            // then starts a new sign-in, and a connected one is disconnected through the presenter
            // by its id.
            googleDelegate.getClient().signOut();
            if(!identity.isConnected()){
                googleDelegate.getClient().signIn();
            }
            else {
                presenter.disconnect(identity.getId());
            }
        }
    }

    @Override
    public void onIdentityRequested(Identity identity) {
        disableScreen.setVisibility(View.VISIBLE);
        disableScreen.startShimmer();
        if(facebookDelegate != null){
            // Same flow as onIdentityClicked, but it uses the Facebook client and passes this
            // activity to logIn.
            facebookDelegate.getClient().logOut();
            if(!identity.isConnected()) {
                facebookDelegate.getClient().logIn(this);
            }
            else {
                presenter.disconnect(identity.getId());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first. The overlay is hidden here
        // only when the manager handled the result and the user cancelled, and because of the &&
        // order the manager is never called while it is null.
        if(facebookCallbackManager != null
                && facebookCallbackManager.onActivityResult(requestCode, resultCode, data) && resultCode == RESULT_CANCELED){
            disableScreen.setVisibility(View.GONE);
            disableScreen.stopShimmer();
        }
        // Request code 987 carries a Google sign-in result: a successful one is bound, and a
        // cancelled one only hides the overlay.
        if (requestCode == 987) {
            if (resultCode == RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount account = task.getResult();
                if(account != null) {
                    // A space follows each granted scope URI, so scopes A and B become "A B " with
                    // a trailing space.
                    StringBuilder grantedScopes = new StringBuilder();
                    for (Scope scope : account.getGrantedScopes()){
                        grantedScopes.append(scope.getScopeUri()).append(" ");
                    }
                    // The ID token, the scope string and the server auth code reach the presenter
                    // together in one BindIdentity.
                    BindIdentity bindIdentity = new BindIdentity();
                    bindIdentity.setToken(account.getIdToken());
                    bindIdentity.setScope(grantedScopes.toString());
                    bindIdentity.setCode(account.getServerAuthCode());
                    presenter.bindIdentityWithScope(bindIdentity);
                }
            }
            else if(resultCode == RESULT_CANCELED){
                disableScreen.setVisibility(View.GONE);
                disableScreen.stopShimmer();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_social_settings);
        // Views must be bound before the shimmer, toolbar and list calls below touch them.
        ButterKnife.bind(this);
        if(activityDelegate != null) {
            activityDelegate.attachActivity(this);
        }
        loadingScreen.setVisibility(View.VISIBLE);
        loadingScreen.startShimmer();
        setupToolbar(toolbar, false);
        navigationTitle.setTranslatedText(R.string.label_profile_settings_social_accounts, -1);
        // presenter and adapter are used here without null checks, so both must be set before
        // onCreate runs; the view is attached before loadIdentities so that the answer has a view
        // to reach.
        presenter.attachView(this);
        presenter.loadIdentities();
        if (facebookDelegate != null) {
            facebookCallbackManager = facebookDelegate.getClient().getCallbackManager();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        socialOptionsList.setLayoutManager(manager);
        // The list handed over here is the field instance that later callbacks fill and sort.
        adapter.setIdentities(identities);
        adapter.setSocialListener(this);
        socialOptionsList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onError(String message) {
        loadingScreen.setVisibility(View.GONE);
        loadingScreen.stopShimmer();
        disableScreen.setVisibility(View.GONE);
        disableScreen.stopShimmer();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showIdentities(List<Identity> identities) {
        // Clearing before refilling means repeated loads do not pile up entries, including the two
        // provider entries added below.
        if (this.identities != null) {
            this.identities.clear();
            this.identities.addAll(identities);
        }
        else {
            this.identities = new ArrayList<>(identities);
        }
        loadingScreen.setVisibility(View.GONE);
        loadingScreen.stopShimmer();
        socialOptionsList.setVisibility(View.VISIBLE);
        // Entries that carry only the provider type, so both providers are listed
        Identity facebookIdentity = new Identity();
        facebookIdentity.setType("facebook");
        this.identities.add(facebookIdentity);
        Identity googleIdentity = new Identity();
        googleIdentity.setType("google");
        this.identities.add(googleIdentity);
        Collections.sort(this.identities, identityComparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateIdentity(Identity identity) {
        disableScreen.setVisibility(View.GONE);
        disableScreen.stopShimmer();
        // The entry whose id matches is replaced, otherwise the identity is appended, and the list
        // is then re-sorted. With ids [3, 7], an incoming id 7 overwrites index 1, while id 9 is
        // appended as a third entry. identityIds matches identities index for index, so its size
        // bounds the loop.
        if(identities != null){
            List<Integer> identityIds = new ArrayList<>();
            for (Identity id : identities){
                identityIds.add(id.getId());
            }
            if(identityIds.contains(identity.getId())) {
                for(int i = 0, size = identityIds.size(); i < size; i++){
                    if(identities.get(i).getId() == identity.getId()) {
                        identities.set(i, identity);
                        break;
                    }
                }
            }
            else{
                identities.add(identity);
            }
            Collections.sort(identities, identityComparator);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message, int duration) {

        MessageUtils.showMessage(this, message, duration);
    }

    @Override
    public void showErrors(List errors) {

        MessageUtils.showErrors(this, errors);
    }

    @Override
    public void hideLoading() {
        disableScreen.setVisibility(View.GONE);
        disableScreen.stopShimmer();
        // Besides hiding the overlay, it asks the presenter to reload every identity instead of
        // patching a single entry.
        presenter.loadIdentities();
    }

    @Override
    public void bindIdentityToken(String token) {
        // Only the token is set, unlike the Google path in onActivityResult, which also sends
        // scope and server auth code; this one also goes through bindIdentity rather than
        // bindIdentityWithScope.
        BindIdentity bindIdentity = new BindIdentity();
        bindIdentity.setToken(token);
        presenter.bindIdentity(bindIdentity);
    }

    @Override
    public void onSocialRegistrationData(SocialRegistrationData socialRegistrationData) {

    }
}
