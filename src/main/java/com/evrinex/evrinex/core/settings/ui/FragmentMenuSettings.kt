/*
 * Builds a settings menu whose rows open other screens or external links, with row visibility and
 * label colors decided once from injected permission helpers and the remote configuration.
 * onCreateView inflates and wires the binding only on its first call and returns the same root
 * afterwards, while onResume re-applies translated labels each time the screen returns. Four rows
 * and the toolbar search icon each start a fixed activity class. The terms and policy rows build a
 * URL from the base URL, a path string and the translations locale, then open it through a view
 * intent.
 */
package com.evrinex.evrinex.core.settings.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.core.config.model.Configuration
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.profile.presentation.EditProfileScreen
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.security.ChangePasswordScreen
import app.ui.binding.SettingsBinding
import org.koin.android.ext.android.inject
import app.ui.BaseUrlProvider
import app.ui.PermissionsHelper
import app.ui.IntentUtils.createViewUriIntent

class FragmentMenuSettings : BaseScreenFragment(R.layout.layout_fragment_settings) {

    /**
     * Kept across view recreations; onCreateView inflates only while this is uninitialized, so the
     * same view tree and listeners are reused.
     */
    private lateinit var binding: SettingsBinding

    private val authManager: PermissionsHelper by inject()
    private val appSchemeResolver: BaseUrlProvider by inject()
    private val configurationsManager: ConfigurationsManager by inject()
    private val permissionsManager: PermissionsManager by inject()
    private val translationsManager: TranslationsManager by inject()

    /**
     * These lazy values read resources or the context on first use, so they must not be touched
     * before the fragment is attached; each is computed once per fragment instance.
     */
    private val appScheme: String by lazy { appSchemeResolver.getBaseUrl(requireContext().applicationContext) }
    private val schemeHttps: String by lazy { getString(R.string.https_scheme) }
    private val schemeRW: String by lazy { getString(R.string.rwapp_scheme) }
    private val termsLink: String by lazy { getString(R.string.terms_url) }
    private val policyLink: String by lazy { getString(R.string.policy_url) }

    /**
     * Read from the manager once, so later configuration changes are not seen by this instance or
     * by the colors and flags derived from it.
     */
    private val configuration: Configuration? by lazy {
        configurationsManager.configuration
    }
    /**
     * The configured color string is used only when every link of the chain is non-null; otherwise
     * the brand_secondary resource color applies.
     */
    private val brandSecondaryColor: Int by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) } ?: getColor(requireContext(), R.color.brand_secondary)
    }
    private val neutralColor: Int by lazy {
        getColor(requireContext(), R.color.n900)
    }
    /**
     * A missing parameter at any level hides the social accounts row.
     */
    private val socialTabsEnabled: Boolean by lazy {
        configuration?.config?.parameters?.socialTabsInPreferencesEnabled?.value ?: false
    }

    /**
     * Nothing in this class changes it, so isScreenViewEnabled reports true.
     */
    private var toolbarVisible: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On a later call, such as after the view is destroyed and recreated, the earlier root is
        // returned unchanged, so the colors, visibility and listeners set below are applied only
        // once.
        if (!::binding.isInitialized) {
            binding = SettingsBinding.inflate(inflater, container, false)

            binding.includedToolbar.toolbar.setBackgroundColor(Color.WHITE)
            binding.includedToolbar.navigationTitle.setTextColor(neutralColor)
            binding.termsOfServiceOptionLabel.setTextColor(brandSecondaryColor)
            binding.privacyPolicyOptionLabel.setTextColor(brandSecondaryColor)
            binding.editUserOptionIcon.setColorFilter(Color.BLACK)
            binding.editUserOptionIcon.imageAlpha = 153
            binding.notificationsOptionIcon.imageAlpha = 153
            binding.changePasswordOptionIcon.imageAlpha = 153
            binding.socialAccountOptionIcon.imageAlpha = 153
            // The permission checks run only here, so a change in what the user may do is not
            // reflected until a new fragment instance is created.
            binding.editNotificationsOption.visibility =
                if (permissionsManager.canManageNotificationSettings()) View.VISIBLE else View.GONE
            binding.changePasswordOption.visibility =
                if (authManager.isPasswordChangeAllowed()) View.VISIBLE else View.GONE
            binding.socialAccountOption.visibility =
                if (socialTabsEnabled) View.VISIBLE else View.GONE

            // Method references adapt each handler to a click listener; the handlers ignore the
            // clicked view.
            binding.editUserOption.setOnClickListener(::onEditProfileClicked)
            binding.editNotificationsOption.setOnClickListener(::onNotificationsClicked)
            binding.changePasswordOption.setOnClickListener(::onChangePasswordClicked)
            binding.socialAccountOption.setOnClickListener(::onSocialSettingsClicked)
            binding.includedToolbar.searchIcon.setOnClickListener(::onSearchClicked)
            binding.termsOfServiceOption.setOnClickListener(::onTermsClicked)
            binding.privacyPolicyOption.setOnClickListener(::onPolicyClicked)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, after onCreateView has set the binding, so the labels are
        // refreshed whenever the screen comes back to the foreground.
        binding.includedToolbar.navigationTitle.setTranslatedText(R.string.title_navigation_preferences, Color.WHITE)
        binding.termsOfServiceOptionLabel.setTranslatedText(R.string.label_profile_settings_terms, Color.WHITE)
        binding.privacyPolicyOptionLabel.setTranslatedText(R.string.label_profile_settings_privacy, Color.WHITE)
        binding.changePasswordOptionLabel.setTranslatedText(R.string.label_profile_settings_security, Color.WHITE)
        binding.editNotificationsOptionLabel.setTranslatedText(R.string.label_profile_settings_notifications, Color.WHITE)
        binding.editUserOptionLabel.setTranslatedText(R.string.label_profile_settings_edit_profile, Color.WHITE)
        binding.socialAccountOptionLabel.setTranslatedText(R.string.label_profile_settings_social_accounts, Color.WHITE)
    }

    /**
     * Tied to toolbarVisible so the base class reads the current flag on each access.
     */
    override val isScreenViewEnabled: Boolean get() = toolbarVisible

    @Suppress("UNUSED_PARAMETER")
    private fun onEditProfileClicked(view: View) {
        startActivity(Intent(requireContext(), EditProfileScreen::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNotificationsClicked(view: View) {
        startActivity(Intent(requireContext(), NotificationSettingsMenu::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onChangePasswordClicked(view: View) {
        startActivity(Intent(requireContext(), ChangePasswordScreen::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSocialSettingsClicked(view: View) {
        startActivity(Intent(requireContext(), SocialSettingsScreen::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSearchClicked(view: View) {
        startActivity(Intent(requireContext(), GlobalSearchScreen::class.java))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTermsClicked(view: View) {
        // The URL is built at click time, so the locale in effect at that moment is used.
        startActivity(createViewUriIntent(Uri.parse(buildLocalizedUrl(termsLink))))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPolicyClicked(view: View) {
        startActivity(createViewUriIntent(Uri.parse(buildLocalizedUrl(policyLink))))
    }

    // Swaps the https scheme of the base URL for the app scheme and appends the path and current locale
    private fun buildLocalizedUrl(path: String): String {
        return "${appScheme.replace(schemeHttps, schemeRW)}$path?_locale=${translationsManager.locale}"
    }

}
