/*
 * Shows a change-password form with old, new and confirm fields, a save icon and a link that opens
 * a password-recovery dialog. onCreate binds the views and sets the translated title, hints and
 * labels. It then injects and attaches the presenter only when an activity delegate exists.
 * Tapping save copies the three field texts into a ChangePasswordBody and passes it to the
 * presenter, which reports back through onPasswordChanged, onError, showMessage or showErrors. The
 * presenter is detached in onDestroy.
 */
package com.evrinex.evrinex.core.security.view.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.core.security.model.ChangePasswordBody;
import com.evrinex.core.security.model.NewPassword;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

import app.util.MessageUtils;
import securitypresenter.ChangePasswordPresenter;
import securityview.ChangePasswordView;

import java.util.List;

import javax.inject.Inject;

/**
 * ChangePassword activity.
 */
public class ChangePasswordScreen extends BaseToolbarActivity implements ChangePasswordView {

    /**
     * Filled by injection in onCreate. It stays null when there is no activity delegate, which is
     * why the save and destroy paths check it.
     */
    @Inject
    ChangePasswordPresenter presenter;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.old_password_input_layout)
    protected RWTextInputLayout oldPasswordLayout;
    @BindView(R.id.new_password_input_layout)
    protected RWTextInputLayout newPasswordLayout;
    @BindView(R.id.confirm_password_input_layout)
    protected RWTextInputLayout confirmPasswordLayout;
    @BindView(R.id.old_password)
    protected TextInputEditText oldPassword;
    @BindView(R.id.new_password)
    protected TextInputEditText newPassword;
    @BindView(R.id.confirm_password)
    protected TextInputEditText confirmPassword;
    @BindView(R.id.label_forgot)
    protected TranslatableTextView labelForgot;
    @BindView(R.id.label_recover)
    protected TranslatableTextView labelRecover;
    @BindView(R.id.save_button)
    protected ImageView saveButton;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    @Override
    public void onPasswordChanged() {
        // The success text is looked up by resource key through the translation manager rather
        // than read straight from resources.
        Toast.makeText(this, translationManager.getTranslationValueByKey(R.string.label_password_was_changed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_change_password);

        // Views must be bound before any of the setup below touches them.
        ButterKnife.bind(this);

        setUpToolbar(toolbar, false);

        navigationTitle.setTextColor(primaryTextColor);
        navigationTitle.setTranslatedText(R.string.label_profile_settings_security, -1);
        saveButton.setColorFilter(accentColor);

        // Hints go on the input layouts, not the edit texts, and use translated strings looked up
        // by key.
        String oldPasswordHint = translationManager.getTranslationValueByKey(R.string.label_old_password);
        String newPasswordHint = translationManager.getTranslationValueByKey(R.string.label_new_password);
        String confirmPasswordHint = translationManager.getTranslationValueByKey(R.string.label_confirm_password);

        oldPasswordLayout.setHint(oldPasswordHint);
        newPasswordLayout.setHint(newPasswordHint);
        confirmPasswordLayout.setHint(confirmPasswordHint);

        labelForgot.setTranslatedText(R.string.label_forgot, -1);
        labelRecover.setTextColor(accentColor);
        labelRecover.setTranslatedText(R.string.label_recover_password, -1);

        // Injection and attaching happen together, so a screen without a delegate never gets a
        // presenter and save taps do nothing.
        if (activityDelegate != null) {
            activityDelegate.injectChangePasswordScreen(this);
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick(R.id.recover_root)
    public void onRecoverClick() {
        RecoverPasswordPopUp recoverPasswordPopUp = new RecoverPasswordPopUp();
        // Shows the recovery popup as a dialog tagged RecoverPasswordDialog in this activity's
        // fragment manager.
        recoverPasswordPopUp.show(getSupportFragmentManager(), "RecoverPasswordDialog");
    }

    @OnClick(R.id.save_button)
    public void onSaveButtonClick() {
        // Field texts are sent as typed: the new and confirm values become first and second of
        // NewPassword, and this method does not compare them.
        ChangePasswordBody changePasswordBody = new ChangePasswordBody();
        changePasswordBody.setOldPassword(oldPassword.getText().toString());

        // This local hides the newPassword field, so the next line reaches the field through
        // this.newPassword.
        NewPassword newPassword = new NewPassword();
        newPassword.setFirst(this.newPassword.getText().toString());
        newPassword.setSecond(confirmPassword.getText().toString());

        changePasswordBody.setNewPassword(newPassword);

        if (presenter != null) {
            presenter.changePassword(changePasswordBody);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean haveFocus) {
        super.onWindowFocusChanged(haveFocus);

        if (!haveFocus) {
            // The keyboard is hidden whenever the window loses focus.
            hideKeyboard();
        }
    }

    @Override
    public void showMessage(String message, int type) {
        // Messages and fault lists are shown by the shared MessageUtils helpers.
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void showErrors(List faults) {
        MessageUtils.showErrors(this, faults);
    }
}
