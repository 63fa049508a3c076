package app.editprofile

import android.view.View
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import app.profile.events.ProfileItem
import app.profile.events.toUnknownAttribute
import app.ui.binding.CustomFieldTextBinding2

/**
 * An editable row for a custom attribute of unknown type, shown as free text. bind stores the item
 * key and the attribute built by toUnknownAttribute. It then enables the editor from a permission
 * check, sets the hint and text, and shows the item's error. It also installs a focus listener
 * that clears the error on focus and flags a missing required value on focus loss. Callers collect
 * the trimmed text through getValue.
 */
class TextAreaAttributeViewHolder2(
    itemView: View
) : BaseCustomAttributeViewHolder(
    itemView
) {
    private val binding = CustomFieldTextBinding2.bind(itemView)

    override fun getCustomAttribute(): CustomAttribute? {
        return getAttribute()
    }

    override fun getValue(): Any {
        // Whitespace at either end is removed.
        return binding.textEditor.text.toString().trim()
    }

    override fun setError(error: String?) {
        binding.textHint.error = error
    }

    override fun isRequiredMissing(): Boolean {
        return getAttribute()?.let {
            // False when no attribute is set, or when the attribute is not required.
            it.required && binding.textEditor.text.toString().isEmpty()
        } ?: false
    }

    override fun isValid(): Boolean {
        // No format rule applies, so only the required check can flag this row.
        return true
    }

    fun bind(item: ProfileItem.CustomAttributeTypeUnknown) {
        setItemKey(item.uuid)
        setAttribute(item.toUnknownAttribute())
        // Without manage permission the editor is disabled, but its value is still shown.
        binding.textEditor.isEnabled = permissionsManager.canManageProfile()

        // Brand colors apply only when a configuration is present.
        configurationsManager.getConfiguration()?.let {
            binding.textHint.applyBrandColors(it)
        }
        binding.textHint.hint = item.title
        // A null value empties the editor.
        binding.textEditor.setText(item.value?.toString() ?: "")

        // A message string wins over errorResId. With neither, any error left from a previous item
        // is cleared.
        if (item.error.isNullOrEmpty().not()) {
            setError(item.error)
        } else if (item.errorResId != null) {
            item.errorResId?.let { setError(itemView.context.getString(it)) }
        }else{
            binding.textHint.clearError()
        }

        // Set again on every bind, so a recycled holder validates its current attribute.
        binding.textHint.setTextInputLayoutFocusChangedListener(object :
            CommonTextInputLayout.OnFocusChangedListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    setError(null)
                } else {
                    if (isRequiredMissing()) {
                        setError(translationsManager.getTranslationValueByKey(R.string.error_field_is_required))
                    }
                }
            }
        })
    }
}
