/*
 * Settings menu screen hosted as a fragment. onCreateView inflates the settings layout and binds
 * views, colors and URL strings through ButterKnife. Only when the host activity and injector are
 * present does it inject the URL resolver, tint the rows and hide rows that the user or the
 * configuration does not allow. Each row's click handler either starts its own activity, using the
 * host activity as context, or opens a terms or policy link built from the resolved site URL.
 * onResume reapplies translated text to every label each time the fragment resumes.
 */
package com.evrinex.evrinex.core.settings.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.profile.view.ui.EditProfileScreen;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;
import com.evrinex.evrinex.core.security.view.ui.ChangePasswordScreen;

import app.util.PostIntents;
import j5.SecurityPolicy;
import j5.UrlResolver;

import javax.inject.Inject;

/**
 * The type Fragment menu settings.
 */
public class FragmentMenuSettings extends BaseFragment {

    /**
     * The Secondary text color.
     */
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    /**
     * The Primary text color.
     */
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    /**
     * Edit password option icon image view.
     */
    @BindView(R.id.change_password_option_icon)
    protected ImageView editPasswordOptionIcon;

    /**
     * Edit user option icon image view.
     */
    @BindView(R.id.edit_user_option_icon)
    protected ImageView editUserOptionIcon;

    /**
     * Social option icon image view.
     */
    @BindView(R.id.social_account_option_icon)
    protected ImageView socialOptionIcon;

    /**
     * Edit user option arrow image view.
     */
    @BindView(R.id.edit_user_option_arrow)
    protected ImageView editUserOptionArrow;

    /**
     * Edit notifications option arrow image view.
     */
    @BindView(R.id.edit_notifications_option_arrow)
    protected ImageView editNotificationsOptionArrow;

    /**
     * Change password option arrow image view.
     */
    @BindView(R.id.change_password_option_arrow)
    protected ImageView changePasswordOptionArrow;

    /**
     * Social account option arrow image view.
     */
    @BindView(R.id.social_account_option_arrow)
    protected ImageView socialAccountOptionArrow;

    /**
     * Toolbar toolbar.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    /**
     * Social option root relative layout.
     */
    @BindView(R.id.social_account_option)
    protected RelativeLayout socialOptionRoot;

    /**
     * The Notification option root.
     */
    @BindView(R.id.edit_notifications_option)
    protected RelativeLayout notificationOptionRoot;

    /**
     * Change password option root relative layout.
     */
    @BindView(R.id.change_password_option)
    protected RelativeLayout changePasswordOptionRoot;

    /**
     * The Navigation title.
     */
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;

    /**
     * The Search icon.
     */
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;

    /**
     * The Notification icon.
     */
    @BindView(R.id.notifications_option_icon)
    protected ImageView notificationIcon;

    /**
     * The Terms of service label.
     */
    @BindView(R.id.terms_of_service_option_label)
    protected TranslatableTextView termsOfServiceLabel;

    /**
     * The Privacy policy label.
     */
    @BindView(R.id.privacy_policy_option_label)
    protected TranslatableTextView privacyPolicyLabel;

    /**
     * The Change password label.
     */
    @BindView(R.id.change_password_option_label)
    protected TranslatableTextView changePasswordLabel;

    /**
     * The Notification label.
     */
    @BindView(R.id.edit_notifications_option_label)
    protected TranslatableTextView notificationLabel;

    /**
     * The User label.
     */
    @BindView(R.id.edit_user_option_label)
    protected TranslatableTextView userLabel;

    /**
     * The Social label.
     */
    @BindView(R.id.social_account_option_label)
    protected TranslatableTextView socialLabel;

    /**
     * The Policy link.
     */
    @BindString(R.string.policy_url)
    protected String policyLink;

    /**
     * The Terms link.
     */
    @BindString(R.string.terms_url)
    protected String termsLink;

    /**
     * The Scheme rw.
     */
    @BindString(R.string.rwapp_scheme)
    protected String schemeRw;

    /**
     * The Scheme https.
     */
    @BindString(R.string.https_scheme)
    protected String schemeHttps;

    /**
     * Url resolver.
     */
    @Inject
    UrlResolver urlResolver;

    /**
     * Created directly rather than injected. Its canChangePassword result decides whether the
     * change-password row stays visible.
     */
    SecurityPolicy securityPolicy = new SecurityPolicy();

    /**
     * Set only inside the injected branch of onCreateView. While it is null, the terms and policy
     * handlers return without doing anything.
     */
    private String siteUrl;

    /**
     * Instantiates a new Fragment menu settings.
     */
    public FragmentMenuSettings() {}

    /**
     * Instantiates a new Fragment menu settings with the given content layout.
     *
     * @param contentLayoutId The content layout id.
     */
    public FragmentMenuSettings(int contentLayoutId) {
        // Passes the layout id to BaseFragment. onCreateView below still inflates
        // layout_fragment_settings itself.
        super(contentLayoutId);
    }

    /**
     * OnCreateViewBind.
     *
     * @param inflater           The Inflater.
     * @param container          The Container.
     * @param savedInstanceState The saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's returned view is added to the container by
        // the fragment manager, not here.
        View rootView = inflater.inflate(R.layout.layout_fragment_settings, container, false);
        // Stores the Unbinder in the inherited unbinder field. Every bound view, color and string
        // field stays unset until this bind runs.
        unbinder = ButterKnife.bind(this, rootView);
        ButterKnife.bind(this, rootView);
        // Without a host activity and injector, the view is returned bare: no tinting, no row
        // hiding and no site URL, so both link rows ignore clicks.
        if (activity != null && injector != null) {
            injector.inject(this);
            // Resolved once per view creation and read later by the terms and policy handlers.
            siteUrl = urlResolver.getSiteUrl(requireContext().getApplicationContext());
            toolbar.setBackgroundColor(Color.WHITE);
            navigationTitle.setTextColor(primaryTextColor);
            searchIcon.setColorFilter(activity.accentColor);
            termsOfServiceLabel.setTextColor(activity.accentColor);
            privacyPolicyLabel.setTextColor(activity.accentColor);

            // 0xff000000 is opaque black, so the edit-user icon is tinted black before the shared
            // alpha below is applied.
            editUserOptionIcon.setColorFilter(0xff000000);
            // Alpha 0x99 is 153 of 255, about 60% opacity, and is applied alike to all four option
            // icons.
            editUserOptionIcon.setImageAlpha(0x99);
            notificationIcon.setImageAlpha(0x99);
            editPasswordOptionIcon.setImageAlpha(0x99);
            socialOptionIcon.setImageAlpha(0x99);

            // All four row arrows share the secondary text color bound from resources.
            editUserOptionArrow.setColorFilter(secondaryTextColor);
            editNotificationsOptionArrow.setColorFilter(secondaryTextColor);
            changePasswordOptionArrow.setColorFilter(secondaryTextColor);
            socialAccountOptionArrow.setColorFilter(secondaryTextColor);

            // Removes the notifications row when the current user may not manage notification
            // settings. A GONE row takes no space and cannot be clicked.
            if (!activity.currentUser.canManageNotificationSettings()){
                notificationOptionRoot.setVisibility(View.GONE);
            }
            // The change-password row is likewise removed when the locally created policy
            // disallows password changes.
            if (!securityPolicy.canChangePassword()) {
                changePasswordOptionRoot.setVisibility(View.GONE);
            }
            Configuration configuration = activity.configurationRepository.getConfiguration();
            // When no configuration is available, the social row keeps whatever visibility the
            // layout gives it.
            if(configuration != null) {
                // The parameter value is cast to boolean, which unboxes it. True shows the social
                // row, and false removes it with GONE.
                if ((boolean) configuration.getConfig().getParameters().getSocialTabsInPreferencesEnabled().getValue()) {
                    socialOptionRoot.setVisibility(View.VISIBLE);
                } else{
                    socialOptionRoot.setVisibility(View.GONE);
                }
            }
            return rootView;
        } else {
            return rootView;
        }
    }

    /**
     * Change password option onClick.
     */
    @OnClick(R.id.change_password_option)
    void onChangePasswordOptionClick() {
        // Uses the host activity as the Intent context. When activity is null the click does
        // nothing.
        Context context = activity;
        if (context != null) {
            Intent intent = new Intent(context, ChangePasswordScreen.class);
            startActivity(intent);
        }
    }

    /**
     * Edit user option onClick.
     */
    @OnClick(R.id.edit_user_option)
    void onEditUserOptionClick() {
        Context context = activity;
        if (context != null) {
            Intent intent = new Intent(context, EditProfileScreen.class);
            startActivity(intent);
        }

    }

    /**
     * Notification option onClick.
     */
    @OnClick(R.id.edit_notifications_option)
    void onEditNotificationOptionClick(){
        Context context = activity;
        if (context != null) {
            // Opens the notification settings activity from this package, with the same null guard
            // as the other row handlers.
            Intent intent = new Intent(context, NotificationSettingsMenu.class);
            startActivity(intent);
        }
    }

    /**
     * Terms of service option onClick.
     */
    @OnClick(R.id.terms_of_service_option)
    void onTermsOfServiceOptionClick() {
        // A null siteUrl means onCreateView skipped injection, so no link is built.
        if (siteUrl == null) return;
        // Every occurrence of the https scheme string in siteUrl is replaced with the app scheme
        // string. The terms path, then "?_locale=" and the current locale are appended. For
        // example, with locale fr the URL ends with the terms path followed by ?_locale=fr.
        startActivity(PostIntents.createViewIntent(Uri.parse(siteUrl.replace(schemeHttps,
                schemeRw)
                .concat(termsLink)
                .concat("?_locale=")
                .concat(activity.localeManager.getLocale()))));
    }

    /**
     * Privacy policy option onClick.
     */
    @OnClick(R.id.privacy_policy_option)
    void onPrivacyPolicyOptionClick() {
        if (siteUrl == null) return;
        // Same construction as the terms link, with the policy path in place of the terms path.
        startActivity(PostIntents.createViewIntent(Uri.parse(siteUrl.replace(schemeHttps,
                schemeRw)
                .concat(policyLink)
                .concat("?_locale=")
                .concat(activity.localeManager.getLocale()))));
    }

    /**
     * Social account option onClick.
     */
    @OnClick(R.id.social_account_option)
    void onSocialOptionClick() {
        Context context = activity;
        if (context != null) {
            // Opens the social accounts settings activity when a host activity is present.
            Intent intent = new Intent(context, SocialSettingsScreen.class);
            startActivity(intent);
        }
    }

    /**
     * Search icon onClick.
     */
    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        Context context = activity;
        if (context != null) {
            // The toolbar search icon opens the global search activity with the host activity as
            // context.
            Intent intent = new Intent(context, GlobalSearchScreen.class);
            startActivity(intent);
        }

    }

    /**
     * On resume override.
     * Sets translations of text view labels.
     */
    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so every label gets its translated text again
        // each time the fragment comes back.
        super.onResume();
        // Sets the toolbar title and each row label from its string resource through
        // TranslatableTextView.
        navigationTitle.setTranslatedText(R.string.title_navigation_preferences, -1);
        termsOfServiceLabel.setTranslatedText(R.string.label_profile_settings_terms, -1);
        privacyPolicyLabel.setTranslatedText(R.string.label_profile_settings_privacy, -1);
        changePasswordLabel.setTranslatedText(R.string.label_profile_settings_security, -1);
        notificationLabel.setTranslatedText(R.string.label_profile_settings_notifications, -1);
        userLabel.setTranslatedText(R.string.label_profile_settings_edit_profile, -1);
        socialLabel.setTranslatedText(R.string.label_profile_settings_social_accounts, -1);
    }
}
