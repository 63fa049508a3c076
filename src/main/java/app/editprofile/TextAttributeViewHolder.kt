/*
 * Binds one tel-type custom attribute to a single-line text field. bind stores the attribute and
 * key, fills the hint and text, and applies any error from the item. It then sets a focus listener
 * that clears the error on focus and shows a translated required message when the field loses
 * focus while isRequiredMissing holds.
 */
package app.editprofile

import android.view.View
import app.profile.events.ProfileItem.CustomAttributeTypeTel
import app.profile.events.toTelAttribute
import app.ui.binding.CustomFieldTextBinding
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout

/**
 * Bound from a CustomAttributeTypeTel. The field is always reported valid, and the required check is done
 * separately through isRequiredMissing.
 */
class TextAttributeViewHolder(itemView: View) : BaseCustomAttributeViewHolder(itemView) {

    private val binding = CustomFieldTextBinding.bind(itemView)

    override fun getCustomAttribute(): CustomAttribute? {
        return getAttribute()
    }

    override fun setError(error: String?) {
        binding.hint.error = error
    }

    override fun isRequiredMissing(): Boolean {
        getAttribute()?.let {
            // Only empty text counts as missing, so "  " passes here even though getValue trims it
            // to "".
            return it.required && binding.editor.text.toString().isEmpty()
        }

        return false
    }

    override fun getValue(): Any? {
        return binding.editor.text.toString().trim()
    }

    fun bind(item: CustomAttributeTypeTel) {
        setItemKey(key = item.uuid)
        setAttribute(item.toTelAttribute())

        // The editor is disabled unless the permissions manager allows managing the profile; the
        // value is still shown.
        binding.editor.isEnabled = permissionsManager.canManageProfile()

        configurationsManager.configuration?.let {
            binding.hint.applyBrandColors(it)
        }
        binding.hint.hint = item.title

        // A null value empties the editor.
        binding.editor.setText(item.value?.toString() ?: "")

        // item.error takes priority over errorResId, and with neither the error is cleared. No
        // setError(null) runs first, since each branch either sets or clears the error.
        if (!item.error.isNullOrEmpty()) {
            setError(item.error)
        } else if (item.errorResId != null) {
            item.errorResId?.let {
                setError(itemView.context.getString(it))
            }
        } else {
            binding.hint.clearError()
        }

        binding.hint.setTextInputLayoutFocusChangedListener(object : CommonTextInputLayout.OnFocusChangedListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    setError(null)
                } else if (isRequiredMissing()) {
                    val translation = translationsManager
                        .getTranslationValueByKey(R.string.error_field_is_required)
                    setError(translation)
                }
            }
        })
    }

    override fun isValid(): Boolean {
        return true
    }
}
