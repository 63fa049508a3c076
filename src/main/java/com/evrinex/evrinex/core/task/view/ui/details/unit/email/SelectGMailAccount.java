/*
 * Runs a screen listing the user's Google identities, so one can be picked as the email sender or
 * a new Google account connected. On create it reads an optional preselected identity from the
 * intent. When an injector is present, it injects the presenter and asks it to load identities,
 * which arrive in showIdentities filtered to Google ones with the preselected one checked.
 * Connecting starts a Google sign-in and hands the returned tokens and granted scopes to the
 * presenter. Saving returns the first checked identity as the activity result under the same extra
 * key used for input.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.email;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.evrinex.bundleIdentity.view.adapter.SelectGoogleIdentityAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;

import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

import app.identity.IdentityUseCases;
import app.identity.IdentityListView;
import auth.signin.GoogleSignInHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public class SelectGMailAccount extends BaseToolbarActivity implements IdentityListView {

    /**
     * Neither this nor identityAdapter is assigned in this class; onCreate calls
     * activityInjector.inject(this) before their first use.
     */
    IdentityUseCases selectAccountPresenter;
    SelectGoogleIdentityAdapter identityAdapter;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.add_account)
    protected TranslatableTextView addAccount;
    @BindView(R.id.search_field_background)
    protected RelativeLayout searchBackground;
    @BindView(R.id.lookup_list)
    protected RecyclerView lookupList;
    /**
     * Google identities shown in the list; replaced on each showIdentities call and appended to by
     * addIdentity, so addIdentity needs a prior load.
     */
    private ArrayList<Identity> identities;
    /**
     * Identity passed in by the caller; its id decides which listed identity starts checked.
     */
    private Identity preselectedIdentity;

    /**
     * Keeps only identities of type "google" and marks the one whose id equals the preselected id
     * as checked, changing the passed objects. For google 3, other 4 and google 5 with 5
     * preselected, it shows two rows with 5 checked. The layout manager and adapter are set up
     * again on every call.
     */
    @Override
    public void showIdentities(List<Identity> identities) {

        this.identities = new ArrayList<>();
        for (Identity identity : identities) {
            if (identity.getType().equals("google")) {
                if (preselectedIdentity != null && preselectedIdentity.getId() == identity.getId()) {
                    identity.setChecked(true);
                }
                this.identities.add(identity);

            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lookupList.setLayoutManager(linearLayoutManager);
        lookupList.setNestedScrollingEnabled(false);
        identityAdapter.setIdentities(this.identities);
        lookupList.setAdapter(identityAdapter);
    }

    /**
     * Appends to the current list and notifies the adapter of the new last position.
     */
    @Override
    public void addIdentity(Identity identity) {
        this.identities.add(identity);
        identityAdapter.notifyItemInserted(this.identities.size() - 1);
    }

    /**
     * Only request code 987 with RESULT_OK is handled; any other result gets just the superclass
     * call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 987) {
            if (resultCode == RESULT_OK) {

                GoogleSignInAccount result = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
                if (result != null) {

                    // Granted scope URIs are joined with a space after each, so two scopes A and B
                    // give "A B " with a trailing space.
                    StringBuilder scopes = new StringBuilder();
                    for (Scope scope : result.getGrantedScopes()) {
                        scopes.append(scope.getScopeUri()).append(" ");
                    }

                    // The ID token, scope string and server auth code go to the presenter; nothing
                    // is added to the list here.
                    BindIdentity bindIdentity = new BindIdentity();
                    bindIdentity.setToken(result.getIdToken());
                    bindIdentity.setScope(scopes.toString());
                    bindIdentity.setCode(result.getServerAuthCode());

                    selectAccountPresenter.bindIdentity(bindIdentity);
                }
            }
        }

    }

    /**
     * The sign-in client is resolved through Koin with this activity and the Gmail send scope as
     * its parameters.
     */
    @OnClick(R.id.add_account)
    public void onAddAccountClick() {
        // Signing out first makes the sign-in offer the account chooser again.
        GoogleSignInHolder client = KoinJavaComponent.get(GoogleSignInHolder.class, null,
                () -> ParametersHolderKt.parametersOf(this, "https://www.googleapis.com/auth/gmail.send"));
        client.signOut();
        client.startSignIn();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_select_google);

        unbinder = ButterKnife.bind(this);

        searchBackground.setVisibility(View.GONE);

        setupToolbar(toolbar, false);
        toolbar.setBackgroundColor(Color.WHITE);
        addAccount.setTranslatedText(R.string.button_connect_google, Color.WHITE);
        addAccount.setTextColor(brandSecondaryColor);

        // The same extra key is used to return the chosen identity in onSaveIconClick.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.preselectedIdentity = (Identity) bundle.getSerializable("gmail_unit_selected_google_identity");
        }

        // Without an activityInjector nothing loads and the identity list stays null.
        if (activityInjector != null) {
            // Injection must come before attachView and loadIdentities, because the presenter
            // field is null until then.
            activityInjector.inject(this);
            selectAccountPresenter.attachView(this);
            selectAccountPresenter.loadIdentities();
        }

    }

    /**
     * Presenter errors are shown as a long toast.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the first checked identity and closes the screen; with none checked it does nothing
     * and the screen stays open.
     */
    @OnClick(R.id.icon_save)
    public void onSaveIconClick() {

        for (Identity identity : identities) {
            if (identity.isChecked()) {
                Intent intent = new Intent();
                intent.putExtra("gmail_unit_selected_google_identity", identity);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }

    }

    /**
     * Delegates to MessageUtils with this activity as the host.
     */
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    public void showMessages(List messageList) {
        MessageUtils.showMessages(this, messageList);
    }

}
