/*
 * Binds an email field and validates it when focus leaves: the typed text is copied into the item,
 * with empty text stored as null. It is then checked against Android's email pattern and the
 * item's required rule. Gaining focus clears both kinds of error on the item and on the view. The
 * input layout is returned to the caller after binding.
 */
package app.signup.holders

import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextEditorBinding3
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout

class EmailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextEditorBinding3.bind(itemView)

    internal fun bind(item: SignUpItem.Email): RWTextInputLayout = with(item) {
        binding.textHint.hint = label

        if (value?.toString()?.isNotEmpty() == true) {
            binding.textEditor.setText(value.toString())
        } else {
            binding.textEditor.setText(null)
        }

        when {
            error.isNullOrEmpty().not() -> {
                binding.textHint.showError(error)
            }
            errorResId != null -> {
                binding.textHint.showTranslatedError(errorResId)
            }
            else -> {
                binding.textHint.clearError()
            }
        }

        binding.textHint.onFocusChanged = { focused ->
            when {
                focused -> {
                    binding.textHint.clearError()
                    errorResId = null
                    error = null
                }
                else -> {
                    val value = binding.textEditor.text.toString()
                    item.value = if (value.isEmpty()) null else value
                    // The pattern check comes first and applies only to required items, so an
                    // empty required field fails the pattern and gets the invalid-email message
                    // rather than the required one.
                    errorResId = if (isInvalidEmail(this, value)) {
                        binding.textHint.showTranslatedError(R.string.error_invalid_email)
                        R.string.error_invalid_email
                    } else if (item.invalid()) {
                        binding.textHint.showTranslatedError(R.string.error_field_is_required)
                        R.string.error_field_is_required
                    } else {
                        null
                    }
                }
            }
        }
        binding.textHint
    }

    /**
     * Optional items never count as invalid emails here, whatever the text.
     */
    private fun isInvalidEmail(item: SignUpItem.Email, email: String): Boolean =
        item.isRequired && Patterns.EMAIL_ADDRESS.matcher(email).matches().not()
}
