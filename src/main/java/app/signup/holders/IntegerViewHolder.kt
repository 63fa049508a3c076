/*
 * Binds a numeric sign-up field to a text input. bindIntegerItem copies the item's label, value
 * and error into the views. Its focus handler writes the edited number back into the item and sets
 * or clears the required-field error.
 */
package app.signup.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextFieldBinding
import com.avon.android.canada.R
import com.evrinex.core.signup.model.SignUpItem
import com.evrinex.core.signup.model.invalid
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout

class IntegerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = TextFieldBinding.bind(itemView)

    internal fun bindIntegerItem(item: SignUpItem.Integer): RWTextInputLayout = binding.run {
        textHint.hint = item.label
        // A null value leaves the editor empty, so a recycled row does not keep the previous
        // item's text.
        if (item.value != null && item.value.toString().isNotEmpty()) {
            textEditor.setText(item.value.toString())
        } else {
            textEditor.setText(null)
        }
        // A plain error string takes precedence over errorResId; when neither is set, any error
        // left from an earlier bind is cleared.
        if (!item.error.isNullOrEmpty()) {
            textHint.showError(item.error)
        } else if (item.errorResId != null) {
            textHint.showTranslatedError(item.errorResId)
        } else {
            textHint.clearError()
        }
        // This handler is re-assigned on each bind, so it updates the item bound now. Gaining
        // focus drops both error fields; losing focus stores the number and runs the required
        // check again.
        textHint.onFocusChanged = { hasFocus ->
            if (hasFocus) {
                textHint.clearError()
                item.errorResId = null
                item.error = null
            } else {
                val value = textEditor.text.toString()
                // Empty text becomes null for the required check; toIntOrNull also gives
                // null on non-digits or overflow, e.g. 2147483648.
                item.value = if (value.isEmpty()) null else value.toIntOrNull()
                if (item.invalid()) {
                    item.errorResId = R.string.error_field_is_required
                    textHint.showTranslatedError(R.string.error_field_is_required)
                } else {
                    item.errorResId = null
                }
            }
        }
        textHint
    }
}
