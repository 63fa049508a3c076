/*
 * Shows whether the signed-in user's email is confirmed and whether their application is approved,
 * and moves on to the home activity once both are true. onViewCreated binds the views, wires three
 * click handlers and subscribes to four view model streams. onResume calls start on the view model
 * again each time the screen returns to the foreground. Each user update sets the labels, check
 * box colours and button visibility. When both flags hold, the fragment asks for navigation items,
 * and the navigation event then opens HomeScreen.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import app.ui.binding.AccountVerificationBinding
import app.ui.observeEvent as observeEvents
import app.ui.observeFlow
import app.ui.setStrokeAndFill
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import app.auth.signin.ActivationStatusViewModel

internal class ActivationStatusFragment : BaseScreenFragment(R.layout.fragment_activation_status) {

    private val activationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<ActivationStatusViewModel>()
    }

    private val configurationsManager by lazy(LazyThreadSafetyMode.NONE) {
        get<ConfigurationsManager>()
    }

    private val translationsManager by lazy(LazyThreadSafetyMode.NONE) {
        get<TranslationsManager>()
    }

    /**
     * A colour string from configuration wins if present. Otherwise the bundled resource is used.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     * requireContext means the first read must happen while the fragment is attached, and that
     * first read is in onViewCreated.
     */
    private val brandSecondaryColor: Int by lazy {
        configurationsManager.configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: run {
            ContextCompat.getColor(
                requireContext(),
                R.color.brand_secondary
            )
        }
    }

    /**
     * Uses the same fallback rule as brandSecondaryColor. It is first read only when a user
     * arrives with a true flag, so it also needs an attached context at that moment.
     */
    private val successColor: Int by lazy {
        configurationsManager.configuration?.config?.parameters?.colorSuccess?.value?.let {
            Color.parseColor(it)
        } ?: run {
            ContextCompat.getColor(requireContext(), R.color.green_background)
        }
    }

    /**
     * Assigned in onViewCreated before any subscription is registered, so every handler below can
     * read it.
     */
    private lateinit var binding: AccountVerificationBinding

    override fun onResume() {
        super.onResume()
        activationViewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AccountVerificationBinding.bind(view).apply {
            // The resize width is the layout height times one, so the cover is requested as a
            // square. For example, a height of 200 gives 200 by 200.
            loadImage(
                imagePath = configurationsManager.configuration?.config?.parameters?.signUpCover?.value,
                imageView = this.cover,
                resizeWidth = this.cover.layoutParams.height * 1,
                resizeHeight = this.cover.layoutParams.height
            )
            this.resendEmailLabel.setTextColor(brandSecondaryColor)
            this.openMailAppButton.setTranslatedText(R.string.label_open_mail_app, -1)
            this.openMailAppButton.setOnClickListener(::onOpenMailAppClick)
            this.headingText.setTranslatedText(R.string.description_user_activation_status_screen, -1)
            this.resendEmailLabel.setTranslatedText(R.string.label_resend_confirmation_email, -1)
            this.resendEmailLabel.setOnClickListener(::onResendClick)
            this.backToSignInLabel.setTranslatedText(R.string.button_back_login, -1)
            this.backToSignInLabel.setTextColor(brandSecondaryColor)
            this.backToSignInLabel.setOnClickListener(::onBackToLoginClick)
        }

        // Handlers are bound to this fragment as owner, and registration comes after binding so
        // callbacks never touch an unassigned binding.
        activationViewModel.userLiveData.observeFlow(this, ::handleUserDetails)
        activationViewModel.resendEmailSuccess.observeEvents(this, ::handleResendEmailSuccess)
        activationViewModel.errorMessage2.observeFlow(this, ::handleState)
        activationViewModel.navigationSuccess.observeEvents(this, ::handleNavigationSuccess)
    }

    private fun handleUserDetails(user: User) {
        binding.emailStatusLabel.setTranslatedText(
            if (user.isEmailVerified) {
                R.string.label_you_email_confirmed
            } else {
                R.string.label_confirm_email_address
            },
            -1
        )
        binding.userStatusLabel.setTranslatedText(
            if (user.isActivated) {
                R.string.label_your_application_is_approved
            } else {
                R.string.label_your_application_is_not_approved_yet
            },
            -1
        )
        // Only true flags change the views; a later update with a false flag does not restore the
        // hidden buttons or the colours. mutate keeps the stroke change from altering the
        // drawable's shared constant state.
        if (user.isEmailVerified) {
            binding.checkBoxEmail.background?.mutate()
                ?.setStrokeAndFill(successColor, 1)
            binding.openMailAppButton.visibility = View.GONE
            binding.resendEmailLabel.visibility = View.GONE
        }
        if (user.isActivated) {
            binding.checkBoxUser.background?.mutate()
                ?.setStrokeAndFill(successColor, 1)
        }
        // Runs on every user emission where both flags are true, so repeated emissions request
        // navigation items again.
        if (user.isActivated && user.isEmailVerified) {
            activationViewModel.getNavigationItems()
        }
    }

    private fun handleResendEmailSuccess(unit: Unit?) {
        Toast.makeText(
            activity,
            translationsManager.getTranslationValueByKey(R.string.label_contact_us_success),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Every emitted value, including null or empty, triggers a reload from cache; a toast appears
     * only for non-empty text.
     */
    private fun handleState(error: String?) {
        activationViewModel.getMyDetailsFromCache()
        if (!error.isNullOrEmpty()) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleNavigationSuccess(unit: Unit?) {
        // finishAffinity then finishes this activity and those below it in the task that share its
        // affinity, so back does not return here.
        val intent = Intent(activity, HomeScreen::class.java)
        startActivity(intent)
        requireActivity().finishAffinity()
    }

//region Views' Listeners

    private fun onOpenMailAppClick(view: View) {
        // Builds a launcher intent whose selector matches any app in the email category. NEW_TASK
        // opens it in its own task. With no such app installed, startActivity throws and a generic
        // error toast is shown instead.
        val intent = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_EMAIL
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                translationsManager.getTranslationValueByKey(R.string.error_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onResendClick(view: View) {
        activationViewModel.resendEmail()
    }

    private fun onBackToLoginClick(view: View) {
        // Pops back to the sign-in destination without removing it; if that destination is not on
        // the back stack, popBackStack returns false and nothing changes.
        findNavController().popBackStack(R.id.sign_in_fragment, false)
    }

//endregion
}
