/*
 * Binds a single-line text item. It shows the label, value and error, then uses focus changes to
 * clear errors on entry and, on exit, to store the text and check it with invalid().
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import app.ui.binding.TextFieldBinding

class TextViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextFieldBinding.bind(itemView)

    /**
     * apply makes the text input layout the return value of bind.
     */
    internal fun bind(
        item: SignUpItem.Text
    ) = binding.textHint.apply {
        binding.textHint.setHint(item.label)

        if (item.value != null && item.value.toString().isNotEmpty()) {
            binding.textEditor.setText(item.value.toString())
        } else {
            binding.textEditor.setText(null)
        }

        // A raw message is preferred over a resource id; the final branch wipes an error left from
        // a previous binding.
        if (!item.error.isNullOrEmpty()) {
            binding.textHint.showError(item.error)
        } else if (item.errorResId != null) {
            binding.textHint.showTranslatedError(item.errorResId)
        } else {
            binding.textHint.clearError()
        }

        // The handler is reassigned on every bind and reads the editor text only when focus leaves
        // the field.
        this.onFocusChanged = { isFocused ->
            if (isFocused) {
                binding.textHint.clearError()
                item.errorResId = null
                item.error = null
            } else {
                val text = binding.textEditor.text.toString()

                // Stores null for an empty field; for example, clearing "abc" and leaving sets
                // item.value to null before validation.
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
