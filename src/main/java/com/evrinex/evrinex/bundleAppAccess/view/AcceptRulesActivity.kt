/*
 * Shows the rules screen that the user must agree to before reaching HomeScreen. onCreate inflates
 * the layout, asks AuthViewModel for the current user and fills each label with translated text.
 * It then reacts to the view model's state: a fetched user fills the greeting, an accepted-rules
 * state opens HomeScreen, and an error shows a toast. The accept button and the state observer
 * share the disabledScreen overlay. The button turns it on, and the RulesAccepted and Error states
 * turn it off.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.ui.VisibilityHelper
import com.evrinex.evrinex.core.home.view.HomeScreen
import app.ui.binding.RulesAgreeBinding as AcceptRulesBinding
import extensions.applyTint
import app.ui.observeState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.signin.AccessState as AuthState
import app.auth.signin.AcceptRulesViewModel as AuthViewModel

class AcceptRulesActivity : AppCompatActivity() {

    private val authViewModel: AuthViewModel by viewModel()
    private val translationsManager: TranslationsManager by inject()
    val configurationsManager: ConfigurationsManager by inject()

    /**
     * Resolved once, on first use in onCreate. The configured secondary colour string goes through
     * Color.parseColor, which throws IllegalArgumentException on an unparseable value. If any link
     * in the configuration chain is null, the R.color.brand_secondary resource is used instead.
     */
    val brandSecondaryColor by lazy {
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value
            ?.let { Color.parseColor(it) } ?: ContextCompat.getColor(this, R.color.brand_secondary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AcceptRulesBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Requests the user up front; the result arrives later as AuthState.UserFetched through
        // the observer registered at the end of onCreate.
        authViewModel.fetchCurrentUser()

        setSupportActionBar(binding.rulesToolbar)
        // The action bar's own home, up and title elements are all turned off, so the toolbar
        // shows only the navigation icon set below.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        binding.rulesToolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        // The tint is applied only when a drawable was set; a null icon skips it.
        binding.rulesToolbar.navigationIcon?.let { navigationIcon ->
            navigationIcon.applyTint(brandSecondaryColor)
        }


        // The toolbar's back icon closes only this activity and does not accept the rules.
        binding.rulesToolbar.setNavigationOnClickListener {
            finish()
        }

        binding.rulesTitle.setTextColor(brandSecondaryColor)
        binding.rulesTitle.setTranslatedText(R.string.label_rules, -1)

        binding.acceptButton.setOnClickListener {
            // show the blocking loading overlay until the accept request finishes
            VisibilityHelper.setLoadingVisibility(binding.disabledScreen, true)

            authViewModel.acceptRules()
        }
        binding.acceptButton.setTranslatedText(R.string.button_agree_and_continue, -1)

        binding.subtitle.setTranslatedText(R.string.label_thanks_for_registering, -1)

        binding.navigationTitle.setTranslatedText(R.string.label_rules, -1)

        binding.rulesContent.setTranslatedText(R.string.description_rules_forbidden_content_title, -1)
        binding.rulesContentList.setTranslatedText(R.string.description_rules_forbidden_content_list, -1)

        binding.abuseTitle.setTranslatedText(R.string.label_reporting_abuse, -1)
        binding.abuseContent.setTranslatedText(R.string.description_reporting_abuse, -1)

        authViewModel.state.observeState(this) { state ->
            when (state) {
                is AuthState.UserFetched -> {
                    // fullName wins over firstName, and if both are null the name is empty; for
                    // example, fullName null and firstName "Ana" gives "Ana".
                    val name = (state.currentUser.fullName ?: state.currentUser.firstName).orEmpty()

                    // Every occurrence of the placeholder string in the translated template is
                    // replaced with the name.
                    binding.title.text = translationsManager.getTranslationValueByKey(R.string.label_dear_first_name)
                        .replace(getString(R.string.placeholder_first_name), name)
                }

                is AuthState.RulesAccepted -> {
                    VisibilityHelper.setLoadingVisibility(binding.disabledScreen, false)

                    startActivity(Intent(this, HomeScreen::class.java))
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so Back from HomeScreen cannot return to this screen.
                    finishAffinity()
                }

                is AuthState.Error -> {
                    // Hiding the overlay lets the user press accept again after the error message.
                    VisibilityHelper.setLoadingVisibility(binding.disabledScreen, false)

                    Toast.makeText(this, state.error, Toast.LENGTH_LONG).show()
                }

                else -> {
                }
            }
        }
    }

}
