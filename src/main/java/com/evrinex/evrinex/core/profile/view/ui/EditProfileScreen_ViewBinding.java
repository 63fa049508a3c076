/*
 * Binds an EditProfileScreen to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the screen's fields. It attaches click listeners that forward to
 * the screen's handler methods. It also loads three colours and one string from resources into the
 * screen. The five clickable views are kept in this object's own fields so unbind can later remove
 * their listeners, and a second unbind call throws IllegalStateException.
 */
package com.evrinex.evrinex.core.profile.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileScreen_ViewBinding implements Unbinder {
    /**
     * The screen whose fields are filled; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private EditProfileScreen target;

    /**
     * This and the next four fields hold the clickable views only so unbind can remove their
     * listeners. The avatar root and settings root views have no matching field on the screen, so
     * these are their only references.
     */
    private View saveButtonView;

    private View updateCoverButtonView;

    private View userAvatarRootView;

    private View languageRootView;

    private View settingsRootView;

    /**
     * The quoted description strings name the field or method in the exception Utils throws when
     * an id is missing from source or the view has another type. A layout change that drops or
     * retypes one of these ids therefore fails here, at bind time.
     */
    public EditProfileScreen_ViewBinding(final EditProfileScreen target, View source) {
        this.target = target;

        View view;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        // The save button is both a field and a click target, so it is looked up once untyped,
        // then cast for the field, and that same View receives the listener.
        view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSaveProfileChangesClick'");
        target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", ImageView.class);
        saveButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, and that guard is shared by all such listeners, so a quick second tap
        // on any of these five views is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveProfileChangesClick();
            }
        });
        target.cover = Utils.findRequiredViewAsType(source, R.id.user_cover, "field 'cover'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
        target.avatarIcon = Utils.findRequiredViewAsType(source, R.id.avatar_icon, "field 'avatarIcon'", ImageView.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TranslatableEditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", TranslatableEditText.class);
        view = Utils.findRequiredView(source, R.id.update_cover_button, "field 'updateCoverButton' and method 'onUpdateCoverClick'");
        target.updateCoverButton = Utils.castView(view, R.id.update_cover_button, "field 'updateCoverButton'", RelativeLayout.class);
        updateCoverButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateCoverClick();
            }
        });
        target.updateCoverLabel = Utils.findRequiredViewAsType(source, R.id.update_cover_button_label, "field 'updateCoverLabel'", TranslatableTextView.class);
        target.updateCoverIcon = Utils.findRequiredViewAsType(source, R.id.update_cover_button_icon, "field 'updateCoverIcon'", ImageView.class);
        target.customAttributesRoot = Utils.findRequiredViewAsType(source, R.id.custom_attribute_root, "field 'customAttributesRoot'", LinearLayout.class);
        target.customAttributesParent = Utils.findRequiredViewAsType(source, R.id.custom_attributes_holder, "field 'customAttributesParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.language_root, "field 'languageRoot' and method 'onLanguageClick'");
        target.languageRoot = Utils.castView(view, R.id.language_root, "field 'languageRoot'", RelativeLayout.class);
        languageRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLanguageClick();
            }
        });
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.languageDivider = Utils.findRequiredView(source, R.id.language_divider, "field 'languageDivider'");
        target.languageLabel = Utils.findRequiredViewAsType(source, R.id.language_option_title, "field 'languageLabel'", TranslatableTextView.class);
        target.selectedLanguageLabel = Utils.findRequiredViewAsType(source, R.id.language_option_value, "field 'selectedLanguageLabel'", TextView.class);
        target.disabledScreen = Utils.findRequiredViewAsType(source, R.id.disabled_screen, "field 'disabledScreen'", ShimmerFrameLayout.class);
        target.loadingHeader = Utils.findRequiredViewAsType(source, R.id.shimmer_view_header, "field 'loadingHeader'", ShimmerFrameLayout.class);
        target.defaultHeader = Utils.findRequiredViewAsType(source, R.id.default_view_header, "field 'defaultHeader'", RelativeLayout.class);
        target.settingsOptionIcon = Utils.findRequiredViewAsType(source, R.id.settings_option_icon, "field 'settingsOptionIcon'", ImageView.class);
        target.settingsOptionValue = Utils.findRequiredViewAsType(source, R.id.settings_option_value, "field 'settingsOptionValue'", TranslatableTextView.class);
        // Bound only for its click; the screen has no field for it, so the View is kept in
        // userAvatarRootView alone.
        view = Utils.findRequiredView(source, R.id.user_avatar_root, "method 'onUpdateAvatarClick'");
        userAvatarRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateAvatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_root, "method 'onSettingsClick'");
        settingsRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClick();
            }
        });

        // Colours and the string are resolved once, at bind time, from the source view's context
        // and stored as plain values, so they reflect the configuration current when binding
        // happens.
        Context context = source.getContext();
        Resources res = source.getContext().getResources();
        target.avatarColorFilter = ContextCompat.getColor(context, R.color.black_opacity_40);
        target.white5Color = ContextCompat.getColor(context, R.color.white_opacity_5);
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);

        target.fileTooLargeDefault = res.getString(R.string.error_uploaded_file_too_large);
    }

    @Override
    public void unbind() {
        EditProfileScreen target = this.target;
        // The field is cleared right after being read, so any later call finds null and throws
        // here instead of running against a screen whose fields are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor set on the screen is nulled so the screen keeps no
        // references into the old view hierarchy; the colour ints and the string are left in
        // place.
        target.appBarLayout = null;
        target.toolbar = null;
        target.navigationTitle = null;
        target.saveButton = null;
        target.cover = null;
        target.avatar = null;
        target.avatarIcon = null;
        target.firstName = null;
        target.lastName = null;
        target.updateCoverButton = null;
        target.updateCoverLabel = null;
        target.updateCoverIcon = null;
        target.customAttributesRoot = null;
        target.customAttributesParent = null;
        target.languageRoot = null;
        target.languageDivider = null;
        target.languageLabel = null;
        target.selectedLanguageLabel = null;
        target.disabledScreen = null;
        target.loadingHeader = null;
        target.defaultHeader = null;
        target.settingsOptionIcon = null;
        target.settingsOptionValue = null;

        // Each anonymous listener holds the screen passed to the constructor, so the listeners are
        // removed before the view references are dropped; this stops the views from keeping the
        // screen reachable.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        updateCoverButtonView.setOnClickListener(null);
        updateCoverButtonView = null;
        languageRootView.setOnClickListener(null);
        languageRootView = null;
        userAvatarRootView.setOnClickListener(null);
        userAvatarRootView = null;
        settingsRootView.setOnClickListener(null);
        settingsRootView = null;
    }
}
