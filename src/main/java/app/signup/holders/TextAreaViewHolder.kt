/*
 * Binds a multi-line text item: it shows the hint, the stored value and any error, then keeps the
 * item in sync through focus changes. Gaining focus clears every error on screen and in the item.
 * Losing focus stores the edited text, with empty text stored as null, and sets the required-field
 * error when invalid() reports the item.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import app.ui.binding.TextEditorFieldBinding as TextAreaFieldBinding

class TextAreaViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextAreaFieldBinding.bind(itemView)

    /**
     * Because of apply, bind returns the text input layout itself.
     */
    internal fun bind(
        item: SignUpItem.TextArea
    ) = binding.textHint.apply {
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

        // Assigning replaces the earlier handler, so after recycling, edits go only to the item
        // bound last.
        this.onFocusChanged = { isFocused ->
            if (isFocused) {
                binding.textHint.clearError()
                item.errorResId = null
                item.error = null
            } else {
                val text = binding.textEditor.text.toString()

                // Empty text becomes null, so invalid() is checked against a missing value rather
                // than an empty string.
                item.value = if (text.isEmpty()) null else text

                if (item.invalid()) {
                    item.errorResId = R.string.error_field_is_required
                    binding.textHint.showTranslatedError(R.string.error_field_is_required)
                } else {
                    item.errorResId = null
                }
            }
        }
    }
}
