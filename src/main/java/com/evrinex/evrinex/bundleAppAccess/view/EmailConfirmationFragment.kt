/*
 * Shows the screen asking a new user to confirm their email, with actions to open a mail app or
 * resend the confirmation. onViewCreated binds the views, then reacts to three streams from the
 * injected ActivationStatusViewModel. A resend success event shows a toast. A user who is both
 * activated and email-verified triggers navigation to HomeScreen after one second. An error value
 * returns to the sign-in screen. Opening the mail app sets a flag so onResume restarts the status
 * check when the user comes back.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.BaseScreenFragment
import com.evrinex.evrinex.core.home.view.HomeScreen
import app.ui.binding.EmailConfirmationBinding
import app.ui.observeEvent
import app.ui.observeValue
import org.koin.android.ext.android.inject
import app.auth.signin.ActivationStatusViewModel

class EmailConfirmationFragment : BaseScreenFragment(R.layout.fragment_email_confirmation) {
    private lateinit var binding: EmailConfirmationBinding

    // Set once the mail app was opened, so the activation status is re-checked on return.
    private var launchedEmailApp: Boolean = false

    private val handler = Handler(Looper.getMainLooper())

    private val viewModel: ActivationStatusViewModel by inject()
    private val configurationsManager: ConfigurationsManager by inject()
    private val translationsManager: TranslationsManager by inject()
    
    /**
     * The view model's start is called here only after the mail app was launched.
     */
    override fun onResume() {
        super.onResume()
        if (launchedEmailApp) {
            viewModel.start()
        }
    }

    override fun onDestroyView() {
        // Clearing every queued callback before the view goes away stops the delayed
        // navigateToHome from running after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Lazy, so the configured colour string is parsed once, on first use. If any part of the
     * configuration chain is null, the brand_secondary resource colour is used instead.
     * Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    val brandSecondaryColor: Int by lazy {
        configurationsManager.configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EmailConfirmationBinding.bind(view)

        val cover = configurationsManager.configuration?.config?.parameters?.signUpCover?.value
        loadCover(cover)

        binding.resendEmailLabel.setTextColor(brandSecondaryColor)
        binding.openMailAppButton.setTranslatedText(R.string.label_open_mail_app, -1)
        binding.openMailAppButton.setOnClickListener(::onOpenMailAppClick)
        binding.headingText.setTranslatedText(R.string.description_user_activation_status_screen, -1)
        binding.additionalText.setTranslatedText(R.string.email_to_proccedd_your_actiovation, -1)
        binding.resendEmailLabel.setTranslatedText(R.string.label_resend_confirmation_email, -1)
        binding.resendEmailLabel.setOnClickListener(::onResendClick)

        viewModel.resendEmailSuccess.observeEvent(this) {
            Toast.makeText(
                activity,
                translationsManager.getTranslationValueByKey(R.string.label_contact_us_success),
                Toast.LENGTH_LONG
            ).show()
        }

        // Emissions for users who are not both activated and email-verified are ignored.
        viewModel.userLiveData.observeValue(this) { user: User ->
            if (!user.isActivated || !user.isEmailVerified) return@observeValue

            handler.postDelayed({
                navigateToHome()
            }, 1000)
        }

        // Any error value pops back to sign_in_fragment without removing that destination itself.
        viewModel.errorMessage2.observeValue(this) {
            findNavController()
                .popBackStack(R.id.sign_in_fragment, false)
        }
    }

    private fun navigateToHome() {
        val intent = Intent(activity, HomeScreen::class.java)
        startActivity(intent)
    }

    private fun onOpenMailAppClick(view: View) {
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        // The mail app opens in its own task rather than on top of this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            // The flag is set before startActivity and reset in the catch when no email app is
            // found, so onResume re-checks only after a launch succeeded.
            launchedEmailApp = true
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            launchedEmailApp = false
            Toast.makeText(
                context,
                translationsManager.getTranslationValueByKey(R.string.error_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onResendClick(view: View) {
        viewModel.resendEmail()
    }

    private fun loadCover(cover: String?) {
        val maxHeight = binding.cover.layoutParams.height
        // The cover view's layout-param height is passed as both size arguments, and a null cover
        // is passed through unchanged.
        loadImage(cover, binding.cover, maxHeight * 1, maxHeight)
    }
}
