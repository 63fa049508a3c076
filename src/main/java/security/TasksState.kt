package security

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.avon.android.canada.R
import com.evrinex.data.translate.manager.TranslationsManager
import app.ui.binding.RecoverPasswordBinding2
import org.koin.android.ext.android.inject

/**
 * Recover-password dialog of the change-password screen: it asks for the account's e-mail and
 * hands a valid address to the callback, which sends the request; the host shows the result.
 */
class TasksState : DialogFragment() {
    private val translationsManager: TranslationsManager by inject()
    private var recoverPasswordCallback: ((String) -> Unit)? = null

    fun setRecoverPasswordCallback(callback: (String) -> Unit) {
        recoverPasswordCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecoverPasswordBinding2.inflate(inflater, container, false)
        binding.screenTitle.setTranslatedText(R.string.label_recover_password, -1)
        binding.subtitle.setTranslatedText(R.string.label_confirm_email_address, -1)
        binding.recoverButtonTitle.setTranslatedText(R.string.label_recover_password, -1)
        binding.emailTextInput.hint = translationsManager.getTranslationValueByKey(R.string.label_email)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.recoverButtonRoot.setOnClickListener {
            val email = binding.email.text.toString()
            // Only an address matching Android's e-mail pattern is sent; otherwise the field shows the error.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailTextInput.showError(translationsManager.getTranslationValueByKey(R.string.error_invalid_email))
            } else {
                recoverPasswordCallback?.invoke(email)
                dismiss()
            }
        }
        return binding.root
    }
}
