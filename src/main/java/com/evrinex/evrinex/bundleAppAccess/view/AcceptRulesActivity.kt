package com.evrinex.evrinex.bundleAppAccess.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.ui.VisibilityHelper
import com.evrinex.evrinex.core.home.view.HomeScreen
import databinding.AcceptRulesBinding
import extensions.applyTint
import app.ui.observeState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.AuthState
import viewmodel.AuthViewModel

/**
 * Shows the rules once more after sign-in. Tapping agree sends the acceptance, and the
 * Authenticated state then opens the home screen and clears the task.
 */
class AcceptRulesActivity : AppCompatActivity() {

    private val authViewModel: AuthViewModel by viewModel()
    private val translationsManager: TranslationsManager by inject()
    val configurationsManager: ConfigurationsManager by inject()

    /**
     * Parsed on first use, which is the navigation icon tint in onCreate, and then reused for the
     * title colour.
     */
    val brandSecondaryColor by lazy {
        Color.parseColor(configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AcceptRulesBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The greeting is filled in only when the UserLoaded state arrives from this request.
        authViewModel.loadUser()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        binding.toolbar.navigationIcon?.let { navigationIcon ->
            navigationIcon.applyTint(brandSecondaryColor)
        }


        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.rulesTitle.setTextColor(brandSecondaryColor)
        binding.rulesTitle.setTitleTranslationKey(R.string.label_rules, -1)

        binding.agreeButton.setOnClickListener {
            // show the blocking loading overlay until the accept request finishes
            VisibilityHelper.setLoadingVisibility(binding.disabledScreen, true)

            authViewModel.acceptRules()
        }
        binding.agreeButton.setButtonTranslationKey(R.string.button_agree_and_continue, -1)

        binding.thanksForRegistering.setTranslationKeyOrText(R.string.label_thanks_for_registering, -1)

        binding.rulesDescription.setTranslationKeyOrText(R.string.label_rules, -1)

        binding.forbiddenContentTitle.setTranslationKeyOrText(R.string.description_rules_forbidden_content_title, -1)
        binding.forbiddenContentList.setTranslationKeyOrText(R.string.description_rules_forbidden_content_list, -1)

        binding.reportingAbuseTitle.setTranslationKeyOrText(R.string.label_reporting_abuse, -1)
        binding.reportingAbuseDescription.setTranslationKeyOrText(R.string.description_reporting_abuse, -1)

        authViewModel.state().observeState(this) { state ->
            when (state) {
                is AuthState.UserLoaded -> {
                    // A null fullName falls back to firstName.
                    val name = state.user.fullName ?: state.user.firstName

                    // Kotlin's String.replace swaps every occurrence of the placeholder text, not
                    // just the first.
                    binding.greeting.text = translationsManager.getTranslationValueByKey(R.string.label_dear_first_name)
                        .replace(getString(R.string.placeholder_first_name), name)
                }

                is AuthState.Authenticated -> {
                    // Hides the overlay shown by the agree button before leaving the screen.
                    VisibilityHelper.setLoadingVisibility(binding.disabledScreen, false)

                    startActivity(Intent(this, HomeScreen::class.java))
                    // Ends this activity and every activity below it in the task, so back from
                    // HomeScreen cannot return to the rules or sign-in screens.
                    finishAffinity()
                }

                is AuthState.Error -> {
                    // Hides the overlay so the agree button can be tapped again after the failure
                    // message.
                    VisibilityHelper.setLoadingVisibility(binding.disabledScreen, false)

                    Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                }

                else -> {
                }
            }
        }
    }

}
