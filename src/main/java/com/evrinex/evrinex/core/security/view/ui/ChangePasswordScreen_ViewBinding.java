/*
 * Connects a ChangePasswordScreen to its inflated layout. The constructor finds each required view
 * by id, casts it into the screen's fields, and wires debounced click listeners for the save icon
 * and the recover container. It also loads the primary text colour from resources. unbind reverses
 * this by nulling the view fields and removing both listeners, so the screen must not use its
 * views after that call.
 */
package com.evrinex.evrinex.core.security.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

/**
 * Butter Knife Auto generated class for binding ChangePasswordScreen.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class ChangePasswordScreen_ViewBinding implements Unbinder {

    // Set in the constructor and nulled by unbind, which uses null to detect a second call.
    private ChangePasswordScreen target;

    // These two views are kept only so unbind can detach the listeners set on them.
    private View saveButtonView;
    private View recoverRootView;

    @UiThread
    public ChangePasswordScreen_ViewBinding(final ChangePasswordScreen target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is of another type, and the quoted
        // text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title,
                "field 'navigationTitle'", TranslatableTextView.class);
        target.oldPasswordLayout = Utils.findRequiredViewAsType(source,
                R.id.old_password_input_layout, "field 'oldPasswordLayout'",
                RWTextInputLayout.class);
        target.newPasswordLayout = Utils.findRequiredViewAsType(source,
                R.id.new_password_input_layout, "field 'newPasswordLayout'",
                RWTextInputLayout.class);
        target.confirmPasswordLayout = Utils.findRequiredViewAsType(source,
                R.id.confirm_password_input_layout, "field 'confirmPasswordLayout'",
                RWTextInputLayout.class);
        target.oldPassword = Utils
                .findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'",
                        TextInputEditText.class);
        target.newPassword = Utils
                .findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'",
                        TextInputEditText.class);
        target.confirmPassword = Utils
                .findRequiredViewAsType(source, R.id.confirm_password, "field " +
                                "'confirmPassword'",
                        TextInputEditText.class);
        target.labelForgot = Utils.findRequiredViewAsType(source, R.id.label_forgot,
                "field 'labelForgot'", TranslatableTextView.class);
        target.labelRecover = Utils.findRequiredViewAsType(source, R.id.label_recover,
                "field 'labelRecover'", TranslatableTextView.class);
        // The save icon is both a field and a click target, so it is looked up once and then cast
        // for the field.
        View saveButton = Utils.findRequiredView(source, R.id.save_button,
                "field 'saveButton' and method 'onSaveButtonClick'");
        target.saveButton = Utils.castView(saveButton, R.id.save_button,
                "field 'saveButton'", ImageView.class);
        saveButtonView = saveButton;
        // The debounced listener sends taps to onSaveButtonClick and collapses rapid repeats, so a
        // quick double tap does not submit twice.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveButtonClick();
            }
        });

        // The recover container only has a click method and no field, so the view is kept just in
        // recoverRootView.
        View view = Utils.findRequiredView(source, R.id.recover_root, "method 'onRecoverClick'");
        recoverRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecoverClick();
            }
        });
        // The colour is resolved with the context of the bound layout.
        Context context = source.getContext();
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordScreen target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; primaryTextColor keeps its value.
        target.toolbar = null;
        target.navigationTitle = null;
        target.oldPasswordLayout = null;
        target.newPasswordLayout = null;
        target.confirmPasswordLayout = null;
        target.oldPassword = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.labelForgot = null;
        target.labelRecover = null;
        target.saveButton = null;

        // Removing the listeners stops the views from calling back into the screen after
        // unbinding.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        recoverRootView.setOnClickListener(null);
        recoverRootView = null;
    }
}
