/*
 * Binding class that ButterKnife pairs with FragmentMenuSettings. Its constructor finds each
 * annotated view in the inflated source view and assigns it to the fragment's protected fields. It
 * also attaches debounced click listeners that call the fragment's handlers, and resolves the
 * bound colors and strings. The click-target views are kept in private fields so that unbind can
 * detach their listeners. unbind works once: it nulls the fragment's view fields and the
 * listeners, and throws on a second call.
 */
package com.evrinex.evrinex.core.settings.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * The type Fragment menu settings view binding.
 */
public class FragmentMenuSettings_ViewBinding implements Unbinder {

    /**
     * Fragment being bound. unbind sets this to null, which is how a repeated unbind is detected.
     */
    private FragmentMenuSettings target;

    /**
     * Kept only so that unbind can remove the listener from the search icon.
     */
    private View searchIconRoot;

    /**
     * Click roots for rows that are also fragment fields; unbind clears their listeners.
     */
    private View notificationOptionClickRoot;
    private View changePasswordClickRoot;
    private View socialOptionClickRoot;

    /**
     * The edit-user row has a click handler but no fragment field, so this reference exists only
     * for unbind.
     */
    private View editUserClickRoot;

    /**
     * Terms and privacy rows are click-only as well; the fragment binds their labels separately.
     */
    private View termsClickRoot;
    private View privacyClickRoot;

    /**
     * Instantiates a new Fragment menu settings view binding.
     *
     * @param target The Fragment Menu Settings target.
     * @param source The Source.
     */
    public FragmentMenuSettings_ViewBinding(FragmentMenuSettings target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException, quoting the description string,
        // when the id is missing from the layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        // The search icon is both a field and a click target. It is found once as a plain View,
        // cast for the field, remembered for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
        target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        searchIconRoot = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the search
        // screen once. The listener captures target and calls the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });

        // Icons and labels are view-only bindings with no click behaviour.
        target.editUserOptionIcon = Utils.findRequiredViewAsType(source, R.id.edit_user_option_icon, "field 'editUserOptionIcon'", ImageView.class);
        target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notifications_option_icon, "field 'notificationIcon'", ImageView.class);
        target.editPasswordOptionIcon = Utils.findRequiredViewAsType(source, R.id.change_password_option_icon, "field 'editPasswordOptionIcon'", ImageView.class);
        target.socialOptionIcon = Utils.findRequiredViewAsType(source, R.id.social_account_option_icon, "field 'socialOptionIcon'", ImageView.class);
        target.changePasswordLabel = Utils.findRequiredViewAsType(source, R.id.change_password_option_label, "field 'changePasswordLabel'", TranslatableTextView.class);
        target.notificationLabel = Utils.findRequiredViewAsType(source, R.id.edit_notifications_option_label, "field 'notificationLabel'", TranslatableTextView.class);
        target.userLabel = Utils.findRequiredViewAsType(source, R.id.edit_user_option_label, "field 'userLabel'", TranslatableTextView.class);
        target.socialLabel = Utils.findRequiredViewAsType(source, R.id.social_account_option_label, "field 'socialLabel'", TranslatableTextView.class);
        target.termsOfServiceLabel = Utils.findRequiredViewAsType(source, R.id.terms_of_service_option_label, "field 'termsOfServiceLabel'", TranslatableTextView.class);
        target.privacyPolicyLabel = Utils.findRequiredViewAsType(source, R.id.privacy_policy_option_label, "field 'privacyPolicyLabel'", TranslatableTextView.class);

        // The view variable is reused for each combined field-and-click binding that follows.
        view = Utils.findRequiredView(source, R.id.edit_notifications_option, "field 'notificationOptionRoot' and method 'onEditNotificationOptionClick'");
        target.notificationOptionRoot = Utils.castView(view, R.id.edit_notifications_option, "field 'notificationOptionRoot'", RelativeLayout.class);
        notificationOptionClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditNotificationOptionClick();
            }
        });

        // The change-password row root is bound as a field so onCreateView can hide it, and it
        // also receives the click.
        view = Utils.findRequiredView(source, R.id.change_password_option, "field 'changePasswordOptionRoot' and method 'onChangePasswordOptionClick'");
        target.changePasswordOptionRoot = Utils.castView(view, R.id.change_password_option, "field 'changePasswordOptionRoot'", RelativeLayout.class);
        changePasswordClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePasswordOptionClick();
            }
        });

        // The social row is bound the same way so that onCreateView can switch its visibility.
        view = Utils.findRequiredView(source, R.id.social_account_option, "field 'socialOptionRoot' and method 'onSocialOptionClick'");
        target.socialOptionRoot = Utils.castView(view, R.id.social_account_option, "field 'socialOptionRoot'", RelativeLayout.class);
        socialOptionClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSocialOptionClick();
            }
        });

        target.editUserOptionArrow = Utils.findRequiredViewAsType(source, R.id.edit_user_option_arrow, "field 'editUserOptionArrow'", ImageView.class);
        target.editNotificationsOptionArrow = Utils.findRequiredViewAsType(source, R.id.edit_notifications_option_arrow, "field 'editNotificationsOptionArrow'", ImageView.class);
        target.changePasswordOptionArrow = Utils.findRequiredViewAsType(source, R.id.change_password_option_arrow, "field 'changePasswordOptionArrow'", ImageView.class);
        target.socialAccountOptionArrow = Utils.findRequiredViewAsType(source, R.id.social_account_option_arrow, "field 'socialAccountOptionArrow'", ImageView.class);

        // Only a click is wired here. The view is stored for unbind and never assigned to the
        // fragment.
        view = Utils.findRequiredView(source, R.id.edit_user_option, "method 'onEditUserOptionClick'");
        editUserClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditUserOptionClick();
            }
        });

        // The terms row click calls onTermsOfServiceOptionClick, which needs the fragment's
        // siteUrl to be set.
        view = Utils.findRequiredView(source, R.id.terms_of_service_option, "method 'onTermsOfServiceOptionClick'");
        termsClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsOfServiceOptionClick();
            }
        });

        // The privacy row click is wired the same way, calling onPrivacyPolicyOptionClick.
        view = Utils.findRequiredView(source, R.id.privacy_policy_option, "method 'onPrivacyPolicyOptionClick'");
        privacyClickRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyPolicyOptionClick();
            }
        });
        // Colors and strings are resolved through the source view's context.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // onCreateView reads these colors right after binding to tint the title and the arrows.
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);

        // Both link paths are concatenated after the rewritten site URL by the terms and policy
        // handlers.
        target.policyLink = resources.getString(R.string.policy_url);
        target.termsLink = resources.getString(R.string.terms_url);

        // The two scheme strings are the replacement pair used in String.replace when the link
        // URLs are built.
        target.schemeRw = resources.getString(R.string.rwapp_scheme);
        target.schemeHttps = resources.getString(R.string.https_scheme);
    }

    @Override
    public void unbind() {
        // Copies the field first, so the check and the clearing below act on one reference.
        FragmentMenuSettings target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind fails at the check above instead of
        // touching the views again.
        this.target = null;

        // Nulling the view fields leaves the fragment holding no references to this view
        // hierarchy. Colors and strings are left as they are.
        target.toolbar = null;
        target.navigationTitle = null;
        target.searchIcon = null;

        target.editUserOptionIcon = null;
        target.notificationIcon = null;
        target.editPasswordOptionIcon = null;
        target.socialOptionIcon = null;

        target.changePasswordLabel = null;
        target.notificationLabel = null;
        target.userLabel = null;
        target.socialLabel = null;
        target.termsOfServiceLabel = null;
        target.privacyPolicyLabel = null;

        target.notificationOptionRoot = null;
        target.changePasswordOptionRoot = null;
        target.socialOptionRoot = null;

        target.editUserOptionArrow = null;
        target.editNotificationsOptionArrow = null;
        target.changePasswordOptionArrow = null;
        target.socialAccountOptionArrow = null;

        // Each anonymous listener captured target, so the listeners are removed from the views
        // before the references are dropped.
        searchIconRoot.setOnClickListener(null);
        searchIconRoot = null;

        notificationOptionClickRoot.setOnClickListener(null);
        notificationOptionClickRoot = null;

        changePasswordClickRoot.setOnClickListener(null);
        changePasswordClickRoot = null;

        socialOptionClickRoot.setOnClickListener(null);
        socialOptionClickRoot = null;

        editUserClickRoot.setOnClickListener(null);
        editUserClickRoot = null;

        termsClickRoot.setOnClickListener(null);
        termsClickRoot = null;

        privacyClickRoot.setOnClickListener(null);
        privacyClickRoot = null;
    }
}
