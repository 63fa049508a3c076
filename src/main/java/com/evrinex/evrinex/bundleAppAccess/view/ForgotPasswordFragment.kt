/*
 * Lets the user request a password-recovery email and then returns to the sign-in screen. The
 * submit button starts disabled, and the TextWatcher callbacks enable it whenever the email field
 * holds any text. Tapping the button or pressing the keyboard's Go action checks the address
 * format and sends it to the view model. The view model's state flow decides the result: a
 * recovered state swaps the form for a success panel and schedules a pop back to sign-in, and an
 * error shows a toast. Colors come from remote configuration, falling back to resource colors.
 */
package com.evrinex.evrinex.bundleAppAccess.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.avon.android.canada.R
import com.evrinex.core.security.model.RecoverPasswordBody
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import app.ui.binding.RecoverPasswordBinding
import org.koin.android.ext.android.inject
import security.SecurityState
import security.SecurityViewModel
import ui.applyBackground
import app.ui.collectFlow
import app.ui.dpToPx
import app.ui.hideKeyboard
import app.ui.setStroke2
import app.ui.setStrokeAndFill

class ForgotPasswordFragment : Fragment(R.layout.fragment_recover_password),
    TextWatcher, TextView.OnEditorActionListener {

    /**
     * Assigned in onViewCreated before any listener is attached, so the enable, disable and submit
     * paths always see it set.
     */
    private lateinit var binding: RecoverPasswordBinding
    private val configurationsManager: ConfigurationsManager by inject()
    private val translationsManager: TranslationsManager by inject()
    private val viewModel: SecurityViewModel by inject()

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Pops everything above sign_in_fragment and keeps that destination, because inclusive is
     * false, so sign-in becomes the visible screen.
     */
    private val returnToSignInRunnable = Runnable {
        findNavController().popBackStack(R.id.sign_in_fragment, false)
    }

    /**
     * Only the recovered and error states produce a reaction; every other SecurityState falls into
     * the empty branch and is ignored.
     */
    private fun observeViewState() {
        viewModel.state.collectFlow(this) {
            when (it) {
                is SecurityState.PasswordRecovered -> showRecoverySent(it.body)
                is SecurityState.Error -> Toast.makeText(
                    activity,
                    it.message,
                    Toast.LENGTH_LONG
                ).show()

                else -> {}
            }
        }
    }

    /**
     * Lazy, so the context is first read during onViewCreated, when the fragment is attached.
     */
    private val blackOpacity20Color by lazy {
        ContextCompat.getColor(context ?: requireContext(), R.color.black_opacity_20)
    }
    /**
     * Uses the configured color string when every link in the chain is non-null; otherwise it uses
     * the bundled success color.
     */
    private val successColor by lazy {
        configurationsManager.getConfiguration()?.config?.parameters?.colorSuccess?.value?.let(
            Color::parseColor
        ) ?: ContextCompat.getColor(requireContext(), R.color.success_color)
    }
    private val brandSecondaryColor by lazy {
        configurationsManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value?.let(
            Color::parseColor
        ) ?: ContextCompat.getColor(requireContext(), R.color.brand_secondary)
    }

    /**
     * Drops any pending return-to-sign-in post, so navigation is not attempted after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(returnToSignInRunnable)
    }

    /**
     * Only the Go action submits and is consumed; any other action returns false, leaving the
     * default handling in place.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitEmail()
            return true
        }
        return false
    }

    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * Checks emptiness only: typing a single letter enables the button, and clearing the field
     * disables it again. Format checking waits until submitEmail.
     */
    override fun onTextChanged(chars: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (TextUtils.isEmpty(chars)) {
            disableSubmit()
        } else {
            enableSubmit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecoverPasswordBinding.bind(view)

        val emailLabel = translationsManager.getTranslationValueByKey(
            R.string.label_email
        )
        // The field starts empty, so the button starts disabled until the first text change.
        disableSubmit()
        binding.emailEditor.addTextChangedListener(this)
        binding.emailHint.hint = emailLabel
        binding.emailEditor.setOnEditorActionListener(this)
        binding.mainAppbar.setBackgroundColor(brandSecondaryColor)
        binding.root.setBackgroundColor(brandSecondaryColor)
        binding.backgroundCover.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // ADD mode sums the brand color with the cover image's pixels.
        binding.backgroundCover.setColorFilter(brandSecondaryColor, PorterDuff.Mode.ADD)

        binding.screenTitle.setTranslatedText(R.string.label_recover_password, -1)
        binding.subtitle.setTranslatedText(R.string.label_forgot_password, -1)
        binding.description.setTranslatedText(R.string.label_confirm_email_address, -1)
        binding.nextButtonTitle.setTranslatedText(R.string.label_recover_password, -1)
        binding.nextButtonTitle.setTextColor(blackOpacity20Color)
        setStroke2(
            binding.recoverButtonRoot.background,
            blackOpacity20Color,
            dpToPx(1)
        )
        binding.recoverSentRoot.setBackgroundColor(successColor)
        binding.recoverSentIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.recoverSentIcon.setColorFilter(successColor, PorterDuff.Mode.ADD)
        // Disables the button before submitting. If validation fails, it stays disabled until the
        // text changes again.
        binding.recoverButtonRoot.setOnClickListener {
            disableSubmit()
            submitEmail()
        }

        // Observe View State
        observeViewState()
    }

    private fun disableSubmit() {
        binding.nextButtonTitle.setTextColor(blackOpacity20Color)
        applyBackground(
            binding.recoverButtonRoot,
            binding.recoverButtonRoot.background,
            blackOpacity20Color
        )

        binding.recoverButtonRoot.isEnabled = false
    }

    private fun enableSubmit() {
        binding.nextButtonTitle.setTextColor(Color.WHITE)
        setStrokeAndFill(
            binding.recoverButtonRoot.background,
            brandSecondaryColor,
            dpToPx(1)
        )
        binding.recoverButtonRoot.isEnabled = true
    }

    /**
     * Shows the success panel with the server's message and hides the form, then posts the return
     * to sign-in after 4000 ms. The Boolean from postDelayed is passed back, and the observer
     * ignores it.
     */
    private fun showRecoverySent(body: RecoverPasswordBody): Boolean {
        binding.recoverSentRoot.visibility = View.VISIBLE
        binding.contentRoot.visibility = View.GONE
        binding.messageSentTitle.text = body.message
        return handler.postDelayed(returnToSignInRunnable, 4000)
    }

    /**
     * Hides the keyboard, then matches the whole text against Patterns.EMAIL_ADDRESS. That pattern
     * needs an @ followed by a domain with at least one dot, so text with no @ or no dot after it
     * gets the translated error.
     */
    private fun submitEmail() {
        activity.hideKeyboard()
        val email = binding.emailEditor.text.toString()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailHint.error = translationsManager.getTranslationValueByKey(
                R.string.error_invalid_email
            )
        } else {
            // Clears any earlier error before sending the request, so a stale message does not
            // stay beside a valid address.
            binding.emailHint.clearError()
            viewModel.recoverPassword(
                translationsManager.getLocale(),
                RecoverPasswordBody().apply { this.email = email }
            )
        }
    }
}
