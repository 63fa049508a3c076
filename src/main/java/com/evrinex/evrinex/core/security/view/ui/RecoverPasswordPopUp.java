/*
 * Shows a full-screen dialog where the user enters an email address to request password recovery.
 * onCreateView binds the views and wires the email field's listeners. When the hosting
 * BaseWebViewActivity has an appComponent, it also injects and attaches the presenter. Typing
 * toggles the recover button, and a button click or the keyboard's Go action runs submitRecovery,
 * which checks the address and passes a RecoverPasswordBody with the activity's locale to the
 * presenter. The presenter answers through onError or onRecoverPasswordSent. A successful send
 * shows the response message and dismisses the dialog four seconds later, and onDestroyView
 * cancels that pending dismissal, unbinds the views and detaches the presenter.
 */
package com.evrinex.evrinex.core.security.view.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.security.model.RecoverPasswordBody;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseWebViewActivity;

import component.AppComponent;
import component.DaggerSecurityComponent;

import app.util.LoadMoreListener;

import app.util.MessageUtils;

import module.ReviewPresenterListener;

import presenters.RecoverPasswordPresenter;

import app.util.ViewUtils;

import views.RecoverPasswordView;

import java.util.List;

/**
 * Besides being the dialog, the fragment is its own text, focus and editor-action listener and the
 * RecoverPasswordView the presenter reports to.
 */
public class RecoverPasswordPopUp extends DialogFragment implements LoadMoreListener,
        TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, RecoverPasswordView {

    @BindView(R.id.root)
    protected LinearLayout root;

    @BindView(R.id.screen_title)
    protected TranslatableTextView title;

    @BindView(R.id.subtitle)
    protected TranslatableTextView subtitle;

    @BindView(R.id.recovery_root)
    protected RelativeLayout recoveryRoot;

    @BindView(R.id.recovery_field)
    protected TranslatableEditText emailEditor;

    @BindView(R.id.recover_button_root)
    protected RelativeLayout recoverButton;

    @BindView(R.id.recover_button_title)
    protected TranslatableTextView buttonTitle;

    /**
     * Used for the idle button text and stroke, for the disabled button background and as the
     * resting color passed to updateFieldState; activatedColor is the other color that call
     * receives.
     */
    @BindColor(R.color.gray_light_opacity_20)
    protected int defaultColor;

    @BindColor(R.color.secondary_text_color)
    protected int activatedColor;

    /**
     * Package-private so Dagger field injection can set it; it stays null when the host has no
     * appComponent, which is why later calls test it before use.
     */
    RecoverPasswordPresenter presenter;

    private Unbinder unbinder;

    /**
     * Stored in onCreateView; later methods read its colors, keyboard, toast context and locale
     * from it, so they rely on onCreateView having run.
     */
    private BaseWebViewActivity activity;

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment, so
     * the dismissal runs on that thread.
     */
    private final Handler dismissHandler = new Handler();

    /**
     * One shared Runnable instance lets onDestroyView remove exactly the callback that
     * onRecoverPasswordSent posted; dismissAllowingStateLoss still dismisses if the state was
     * already saved when the delay ends.
     */
    private final Runnable dismissRunnable = this::dismissAllowingStateLoss;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature must be requested before the window gets its content, so it is set
        // here rather than in onStart.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_fragment_recover_password, container, false);
        // Binding must come before any bound field or color is used below; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // The cast throws ClassCastException if the host is another kind of activity.
        activity = (BaseWebViewActivity) getActivity();
        if (activity != null ) {
            if(activity.appComponent != null) {
                AppComponent appComponent = activity.appComponent;
                // Builds the security component around the app component; inject fills presenter,
                // and attachView then lets it call back into this view.
                DaggerSecurityComponent.builder().appComponent(appComponent)
                        .reviewPresenterListener(new ReviewPresenterListener(this)).build().inject(this);
                presenter.attachView(this);
            }
            // Registering the fragment here makes onTextChanged, onFocusChange and onEditorAction
            // below drive the button and field styling.
            emailEditor.setListener(this);
            emailEditor.addTextChangedListener(this);
            emailEditor.setOnFocusChangeListener(this);
            emailEditor.setTranslatableHint(R.string.label_email, -1);
            emailEditor.setOnEditorActionListener(this);
            ViewUtils.setFillColor(root.getBackground(), Color.WHITE);
            title.setTranslatableText(R.string.label_recover_password, -1);
            subtitle.setTranslatableText(R.string.label_confirm_email_address, -1);
            buttonTitle.setTranslatableText(R.string.label_recover_password, -1);
            // The button starts with the default text color and a 1dp default stroke, and switches
            // to the brand look once text is typed.
            buttonTitle.setTextColor(defaultColor);
            ViewUtils.setStroke(recoverButton.getBackground(), defaultColor, ViewUtils.dpToPx(1));
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // safety check
        if (dialog == null) {
            return;
        }

        // The window exists by onStart, so it is stretched to MATCH_PARENT both ways and given a
        // transparent background, leaving only the layout's root painted.
        if (dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.recover_button_root)
    public void onRecoverButtonClick() {
        // Disabling first stops repeat taps; the button turns active again only when onTextChanged
        // sees non-empty text.
        disableRecoverButton();
        submitRecovery();
    }

    private void submitRecovery() {
        activity.hideKeyboard();
        if (!Patterns.EMAIL_ADDRESS.matcher(emailEditor.getText().toString()).matches()) {
            ViewUtils.showErrorState(recoveryRoot, recoveryRoot.getBackground(), activity.errorColor, activity.errorLightColor);
        } else if(!TextUtils.isEmpty(emailEditor.getText())){
        // Passing false means the field is treated as non-empty when its style is reset before
        // sending.
        ViewUtils.updateFieldState(recoveryRoot, false, recoveryRoot.getBackground(), defaultColor, activatedColor);
            RecoverPasswordBody body = new RecoverPasswordBody();
            body.setEmail(emailEditor.getText().toString());

            // With no injected presenter, nothing is sent.
            if (presenter != null) {
                presenter.recoverPassword(activity.localeManager.getLocale(), body);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending dismissal first keeps it from firing after the view is gone; unbind
        // then nulls the view fields, and detachView stops presenter callbacks.
        dismissHandler.removeCallbacks(dismissRunnable);
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Required by LoadMoreListener; nothing happens here.
     */
    @Override
    public void onLoadingHidden() {
    }

    @Override
    public void showMessage(String message, int messageType) {
        MessageUtils.showMessage(this, message, messageType);
    }

    @Override
    public void showItems(List items) {
        MessageUtils.showItems(this, items);
    }

    @Override
    public void onError(String message) {
        // Shows the presenter's message and marks the field with the activity's error colors.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        ViewUtils.showErrorState(recoveryRoot, recoveryRoot.getBackground(), activity.errorColor, activity.errorLightColor);
    }

    @Override
    public void onRecoverPasswordSent(RecoverPasswordBody response) {
        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
        // The dialog stays open for 4000 ms after the message toast appears, then dismisses
        // through dismissRunnable.
        dismissHandler.postDelayed(dismissRunnable, 4000);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deleting the last character disables the button, and typing one again enables it.
        if (TextUtils.isEmpty(s)) {
            disableRecoverButton();
        } else {
            enableRecoverButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.recovery_field)
    public void onEditorClick() {
        // Tapping the field highlights its container with the activity brand color.
        ViewUtils.highlightBackground(recoveryRoot, recoveryRoot.getBackground(), activity.brandColor);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reads focus from emailEditor instead of the hasFocus argument. The null checks cover
        // callbacks that arrive after unbind has cleared the field. On focus loss, the field style
        // reflects whether it is empty.
        if (emailEditor != null && emailEditor.hasFocus()) {
           ViewUtils.highlightBackground(recoveryRoot, recoveryRoot.getBackground(), activity.brandColor);
        } else if (emailEditor != null) {
            ViewUtils.updateFieldState(recoveryRoot, TextUtils.isEmpty(emailEditor.getText()), recoveryRoot.getBackground(), defaultColor, activatedColor);
        }
    }

    /**
     * The background is repainted with the default color, and setEnabled(false) stops the click
     * handler until text changes.
     */
    private void disableRecoverButton() {
        buttonTitle.setTextColor(defaultColor);
        ViewUtils.highlightBackground(recoverButton, recoverButton.getBackground(), defaultColor);
        recoverButton.setEnabled(false);
    }

    private void enableRecoverButton() {
        buttonTitle.setTextColor(Color.WHITE);
        // The button gets the returned drawable, filled and stroked 1dp in the brand color, with
        // white text.
        recoverButton.setBackground(ViewUtils.fillWithStroke(recoverButton.getBackground(),
                activity.brandColor, ViewUtils.dpToPx(1)));
        recoverButton.setEnabled(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action submits and is consumed; other actions return false so the default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitRecovery();
            return true;
        }
        return false;

    }
}
