/*
 * Sets up every screen built on it: it reads the current locale, and when a configuration is
 * available it parses the brand and status colors into public fields that subclasses use for
 * tinting. It also releases a subclass's view binding on destroy and hides the soft keyboard
 * whenever the activity pauses.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.evrinex.core.config.model.Configuration;

import base.AppActivity;
import app.ui.ColorDrawableUtils;

public abstract class BaseActivity extends AppActivity {
    /**
     * Subclasses assign this after binding their views; onDestroy releases it.
     */
    public Unbinder unbinder;
    /**
     * The color fields hold ARGB ints. They stay 0, which is fully transparent, when no
     * configuration is available.
     */
    public int brandSecondaryColor;
    public int errorColor;
    public int successColor;
    public int noticeColor;
    public int primaryColor;

    public String locale;
    public auth.SignInHelper presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locale = translationManager.getLocale();

        Configuration configuration = getConfigProvider().getConfiguration();
        // With a null configuration no color is parsed, so every color field keeps its default of
        // 0.
        if (configuration != null) {

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that aborts onCreate.
            brandSecondaryColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
            primaryColor = Color.parseColor(configuration.getConfig().getParameters().getColorBrandPrimary().getValue());
            Color.parseColor(configuration.getConfig().getParameters().getColorBrandBlack().getValue());
            String mobileLogo = configuration.getConfig().getParameters().getMobileLogo().getValue();
            errorColor = Color.parseColor(configuration.getConfig().getParameters().getColorError().getValue());

            ColorDrawableUtils.scaleAlpha(errorColor, 0.4f);
            ColorDrawableUtils.scaleAlpha(errorColor, 0.05f);
            successColor = Color.parseColor(configuration.getConfig().getParameters().getColorSuccess().getValue());
            noticeColor = Color.parseColor(configuration.getConfig().getParameters().getColorNotice().getValue());
            Color.parseColor(configuration.getConfig().getParameters().getOnPrimaryColor().getValue());
            Color.parseColor(configuration.getConfig().getParameters().getOnSecondaryColor().getValue());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers subclasses that never bound views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard here keeps it from staying on screen after the user leaves the
        // activity.
        hideKeyboard();
    }

    public void hideKeyboard() {
        // The decor view's window token identifies this activity's window to the input method
        // manager, and flag 0 passes no hide restrictions.
        View v = getWindow().getDecorView();
        IBinder windowToken = v.getWindowToken();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // If the keyboard is hidden, it is shown with SHOW_FORCED. If it is shown, it is
            // hidden only when it was opened implicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
