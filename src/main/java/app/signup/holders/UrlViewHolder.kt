/*
 * Binds a URL item in the same way as the text holders and adds a format check when focus leaves
 * the field. A required value that fails Android's web-URL pattern gets the invalid-data error,
 * and only then is invalid() checked for the required-field error. Gaining focus clears all errors
 * on screen and in the item.
 */
package app.signup.holders

import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout
import app.ui.binding.TextEditorBinding

class UrlViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextEditorBinding.bind(itemView)

    /**
     * The explicit return type is the text input layout that apply yields.
     */
    internal fun bind(
        item: SignUpItem.Url
    ): RWTextInputLayout = binding.textHint.apply {
        binding.textHint.setHint(item.label)

        if (item.value != null && item.value.toString().isNotEmpty()) {
            binding.textEditor.setText(item.value.toString())
        } else {
            binding.textEditor.setText(null)
        }

        if (!item.error.isNullOrEmpty()) {
            binding.textHint.showError(item.error)
        } else if (item.errorResId != null) {
            binding.textHint.showTranslatedError(item.errorResId)
        } else {
            binding.textHint.clearError()
        }

        this.onFocusChanged = { isFocused ->
            if (isFocused) {
                binding.textHint.clearError()
                item.errorResId = null
                item.error = null
            } else {
                val text = binding.textEditor.text.toString()

                item.value = if (text.isEmpty()) null else text

                // The format check runs first, so a required field left empty fails the pattern
                // and shows the invalid-data message instead of the required-field one.
                if (validateUrl(item, text)) {
                    binding.textHint.showTranslatedError(R.string.msg_make_sure_data_is_valid)
                    item.errorResId = R.string.msg_make_sure_data_is_valid
                } else if (item.invalid()) {
                    binding.textHint.showTranslatedError(R.string.error_field_is_required)
                    item.errorResId = R.string.error_field_is_required
                } else {
                    item.errorResId = null
                }
            }
        }
    }

    private fun validateUrl(
        item: SignUpItem.Url,
        url: String
    ): Boolean {
        // Optional items are never format-checked, so any text in an optional field passes this
        // step and is stored as typed.
        return item.isRequired && !Patterns.WEB_URL.matcher(url).matches()
    }
}
