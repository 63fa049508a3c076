/*
 * Runs a screen where the user changes their password or asks for password recovery. onCreate
 * inflates the binding, wires the views, then collects the view model's state, so later states
 * update fields, errors and toasts. The save button passes the three field texts to
 * updatePassword. The recover link opens a TasksState whose callback sends the entered value as
 * the email, with the translation locale, to recoverPassword. The hints and text color resolve
 * lazily on their first use in setupViews.
 */
package com.evrinex.evrinex.core.security

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.core.security.model.RecoverPasswordBody
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.ChangePasswordBinding
import app.ui.collectFlow
import org.koin.androidx.viewmodel.ext.android.getViewModel
import security.SecurityState
import security.SecurityViewModel
import security.TasksState

class ChangePasswordScreen : BaseToolbarActivity() {
    private lateinit var binding: ChangePasswordBinding

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must come from a
     * single thread; here that is onCreate on the main thread.
     */
    private val securityViewModel: SecurityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SecurityViewModel>()
    }

    private val oldPasswordHint: String by lazy { translationManager.getTranslationValueByKey(R.string.label_old_password) }
    private val newPasswordHint: String by lazy { translationManager.getTranslationValueByKey(R.string.label_new_password) }
    private val confirmPasswordHint: String by lazy { translationManager.getTranslationValueByKey(R.string.label_confirm_password) }
    private val textColor: Int by lazy { ContextCompat.getColor(this, R.color.n900) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews and before the state collection starts,
        // because both use it.
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // The collection is tied to this activity through collectFlow. Any state not matched below
        // falls to the else branch and changes nothing.
        securityViewModel.state.collectFlow(this) { state ->
            when (state) {
                is SecurityState.ValidationError -> showValidationError(state.error)
                is SecurityState.Error -> Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                SecurityState.Success -> onPasswordChanged()
                is SecurityState.PasswordRecovered -> {
                    // The keyboard is hidden before the server message is shown as a toast.
                    hideKeyboard()
                    Toast.makeText(this, state.body.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        }
    }

    var backNavigationEnabled: Boolean = true

    private fun setupViews() {
        setupToolbar(binding.toolbar, false)

        binding.navigationTitle.apply {
            setTextColor(textColor)
            setTranslatedText(R.string.label_profile_settings_security, -1)
        }
        binding.saveButton.apply {
            setColorFilter(brandSecondaryColor)
            setOnClickListener { submitPasswordChange() }
        }

        binding.oldPasswordInputLayout.setHint(oldPasswordHint)
        binding.newPasswordInputLayout.setHint(newPasswordHint)
        binding.confirmPasswordInputLayout.setHint(confirmPasswordHint)
        // Each layout clears its own error when its focus changes, so an error from the last
        // submit goes away once the user moves between fields.
        binding.oldPasswordInputLayout.onFocusChanged = { binding.oldPasswordInputLayout.clearError() }
        binding.newPasswordInputLayout.onFocusChanged = { binding.newPasswordInputLayout.clearError() }
        binding.confirmPasswordInputLayout.onFocusChanged = { binding.confirmPasswordInputLayout.clearError() }
        binding.labelForgot.setTranslatedText(R.string.label_forgot, -1)
        binding.labelRecover.apply {
            setTextColor(brandSecondaryColor)
            setTranslatedText(R.string.label_recover_password, -1)
            setOnClickListener { showRecoverPasswordDialog() }
        }
    }


    /**
     * On Success the form is reset: all three fields are emptied and unfocused, their errors are
     * cleared, the keyboard is hidden, and a translated confirmation is shown.
     */
    private fun onPasswordChanged() {
        binding.oldPassword.run {
            text?.clear()
            clearFocus()
        }
        binding.newPassword.run {
            text?.clear()
            clearFocus()
        }
        binding.confirmPassword.run {
            text?.clear()
            clearFocus()
        }
        binding.oldPasswordInputLayout.clearError()
        binding.newPasswordInputLayout.clearError()
        binding.confirmPasswordInputLayout.clearError()
        hideKeyboard()
        Toast.makeText(
            this,
            translationManager.getTranslationValueByKey(R.string.label_password_was_changed),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Nothing is checked here. The texts are sent as typed, and any problem comes back through
     * state as a ValidationError or an Error.
     */
    private fun submitPasswordChange() {
        securityViewModel.updatePassword(
            oldPassword = binding.oldPassword.text.toString(),
            newPassword = binding.newPassword.text.toString(),
            confirmPassword = binding.confirmPassword.text.toString(),
        )
    }

    private fun showRecoverPasswordDialog() {
        TasksState().apply {
            // The callback receives the dialog's input and sends it as the email in
            // RecoverPasswordBody. The result comes back as PasswordRecovered.
            setRecoverPasswordCallback {
                securityViewModel.recoverPassword(
                    translationManager.locale,
                    RecoverPasswordBody(email = it),
                )
            }
        }.show(supportFragmentManager, "recover_password_dialog")
    }

    /**
     * EMPTY_FIELD always marks only the old password layout, even when another field is the empty
     * one. WRONG_PASSWORDS shows the same message on both the new and the confirm layouts.
     */
    private fun showValidationError(error: ValidationError) {
        when (error) {
            ValidationError.EMPTY_FIELD -> {
                binding.oldPasswordInputLayout.showError(
                    translationManager.getTranslationValueByKey(R.string.error_field_is_required)
                )
            }
            ValidationError.WRONG_PASSWORDS -> {
                val errorString = translationManager.getTranslationValueByKey(R.string.violation_passwords_must_match)
                binding.newPasswordInputLayout.showError(errorString)
                binding.confirmPasswordInputLayout.showError(errorString)
            }
        }
    }
}
