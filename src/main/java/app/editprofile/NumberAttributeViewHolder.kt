/*
 * Binds one integer custom attribute to a text input field. bind stores the attribute and key,
 * fills the hint and editor, applies any error from the item and installs a focus listener.
 * isRequiredMissing, getValue and isValid then read the editor's current text. The two checks also
 * read the stored attribute, so they only give a real answer after bind has run. With no
 * attribute, isRequiredMissing is false and isValid is false.
 */
package app.editprofile

import android.view.View
import app.profile.events.ProfileItem.CustomAttributeTypeInteger
import app.profile.events.toIntegerAttribute
import app.ui.binding.CustomIntFieldBinding
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import kotlin.math.roundToInt

class NumberAttributeViewHolder(itemView: View) : BaseCustomAttributeViewHolder(itemView) {

    private val binding = CustomIntFieldBinding.bind(itemView)

    override fun getCustomAttribute(): CustomAttribute? {
        return getAttribute()
    }

    override fun setError(error: String?) {
        binding.customFieldIntHint.error = error
    }

    override fun isRequiredMissing(): Boolean {
        getAttribute()?.let {
            return it.required && binding.customFieldIntEditor.text.toString().isEmpty()
        }

        return false
    }

    override fun getValue(): Any? {
        val attrValue = binding.customFieldIntEditor.text.toString()
        // Empty text and the literal text "null" both read as 0, so an empty optional field is
        // reported as 0, not null. Any other text goes through toInt.
        return if ((attrValue.isEmpty()) || (attrValue == "null")) 0 else attrValue.toInt()
    }

    override fun isValid(): Boolean {
        val value = binding.customFieldIntEditor.text.toString()
        // Needs a bound attribute, no missing required value, and text that is empty or parses as
        // an Int. "12" passes, while "1.5" and "abc" fail. "" passes only when the attribute is
        // not required.
        return (getAttribute() != null) && !isRequiredMissing() &&
                (value.isEmpty() || (value.toIntOrNull() != null))
    }

    fun bind(item: CustomAttributeTypeInteger) {
        setItemKey(key = item.uuid)
        setAttribute(item.toIntegerAttribute())

        binding.customFieldIntEditor.isEnabled = permissionsManager.canManageProfile()

        configurationsManager.configuration?.let {
            binding.customFieldIntHint.applyBrandColors(it)
        }
        binding.customFieldIntHint.hint = item.title

        // The error is cleared first. Then item.error takes priority over errorResId, and with
        // neither the layout's error is cleared as well.
        setError(null)
        if (!item.error.isNullOrEmpty()) {
            setError(item.error)
        } else if (item.errorResId != null) {
            item.errorResId?.let {
                setError(itemView.context.getString(it))
            }
        } else {
            binding.customFieldIntHint.clearError()
        }

        // Gaining focus clears any error. Losing focus shows the translated required-field message
        // only when isRequiredMissing is true; otherwise the error is left as it was.
        binding.customFieldIntHint.setTextInputLayoutFocusChangedListener(object : CommonTextInputLayout.OnFocusChangedListener {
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

        val value = item.value
        // value must be a Double or the cast throws. A null value or one that rounds to 0 empties
        // the editor text. For example 0.4 shows "" and 2.6 shows "3".
        if ((value != null) && ((value as Double).roundToInt() != 0)) {
            binding.customFieldIntEditor.setText(value.roundToInt().toString())
        } else {
            binding.customFieldIntEditor.setText("")
        }
    }
}
