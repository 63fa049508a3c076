/*
 * Binds a numeric field: it shows the item's value and error. When focus leaves, it parses the
 * typed text into a Float on the item and sets or clears the required-field error from the item's
 * own invalid check. Gaining focus clears the shown error and both error properties, and the input
 * layout is returned after binding.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextEditorBinding4
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout

class FloatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextEditorBinding4.bind(itemView)

    internal fun bind(item: SignUpItem.Float): RWTextInputLayout = with(item) {
        binding.textHint.hint = label

        if (value?.toString()?.isNotEmpty() == true) {
            binding.textEditor.setText(value.toString())
        } else {
            binding.textEditor.setText(null)
        }

        when {
            // An error string on the item takes precedence over errorResId.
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
                    // Read from the view because, in this holder, the item is updated from the
                    // text only at this point; typing "1.5" stores 1.5f.
                    val value = binding.textEditor.text.toString()
                    // Empty text is stored as null. Text that is not a valid float is also stored
                    // as null.
                    item.value = if (value.isEmpty()) null else value.toFloatOrNull()
                    if (item.invalid()) {
                        item.errorResId = R.string.error_field_is_required
                        binding.textHint.showTranslatedError(R.string.error_field_is_required)
                    } else {
                        item.errorResId = null
                    }
                }
            }
        }
        binding.textHint
    }
}
