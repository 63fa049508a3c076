/*
 * Edits a numeric profile attribute as free text, showing the stored Double and returning the
 * edited text as a plain decimal string. bind must run first, because it stores the attribute that
 * isValid and isRequiredMissing read. It also installs a FocusListener that reports only a missing
 * required value.
 */
package app.editprofile

import android.view.View
import app.profile.events.ProfileItem
import app.profile.events.toFloatAttribute
import app.ui.binding.CustomFieldBinding
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import java.math.BigDecimal
import kotlin.math.roundToInt

class NumberViewHolder(
    itemView: View,
) : BaseCustomAttributeViewHolder(itemView) {

    private val binding: CustomFieldBinding = CustomFieldBinding.bind(itemView)

    override fun getCustomAttribute(): CustomAttribute? {
        return getAttribute()
    }

    override fun getValue(): Any {
        val value = binding.customFieldFloatEditor.text.toString().let {
            if (it.isNotEmpty() && it != "null") it.toDouble() else 0.0
        }
        // BigDecimal.valueOf uses the shortest decimal form: 0.1 gives "0.1". toPlainString avoids
        // exponents, so 1e10 gives "10000000000".
        return BigDecimal.valueOf(value).toPlainString()
    }

    override fun isRequiredMissing(): Boolean {
        return getAttribute()?.required == true && binding.customFieldFloatEditor.text.toString().isEmpty()
    }

    override fun isValid(): Boolean {
        val value = binding.customFieldFloatEditor.text.toString()
        // A required field must be non-empty, and any non-empty text must parse as a Double: "1.5"
        // passes, while "1,5" and "null" fail.
        return !isRequiredMissing() && getAttribute() != null && (value.isEmpty() || value.toDoubleOrNull() != null)
    }

    override fun setError(error: String?) {
        binding.customFieldFloatHint.setError(error)
    }

    fun bind(item: ProfileItem.CustomAttributeTypeFloat) {
        setItemKey(item.uuid)
        setAttribute(item.toFloatAttribute())
        binding.customFieldFloatEditor.isEnabled = permissionsManager.canManageProfile()

        configurationsManager.getConfiguration()?.let { binding.customFieldFloatHint.applyBrandColors(it) }
        binding.customFieldFloatHint.hint = item.title

        // A text error takes precedence over a resource id, and with neither the layout's error is
        // cleared.
        when {
            !item.error.isNullOrEmpty() -> {
                setError(item.error)
            }

            item.errorResId != null -> {
                item.errorResId?.let { setError(itemView.context.getString(it)) }
            }

            else -> {
                binding.customFieldFloatHint.clearError()
            }
        }

        binding.customFieldFloatHint.setTextInputLayoutFocusChangedListener(
            FocusListener(
                binding = binding,
                holder = this
            )
        )

        // Values that round to zero leave the field empty
        val value = item.value
        // Only an exact zero leaves the field empty; 0.4 shows as "0.4".
        // A non-Double value throws here.
        if (value != null && (value as Double) != 0.0) {
            // Double.toString keeps a trailing ".0", so 5.0 shows as "5.0", and getValue turns
            // that back into "5.0".
            binding.customFieldFloatEditor.setText(value.toString())
        } else {
            binding.customFieldFloatEditor.setText("")
        }
    }

    /**
     * Holds the holder to reuse its required check and translations. Unlike the date row, it never
     * reports malformed numbers on blur and leaves that to isValid.
     */
    private class FocusListener(
        private val binding: CustomFieldBinding,
        private val holder: NumberViewHolder,
    ) : CommonTextInputLayout.OnFocusChangedListener {
        override fun onFocusChanged(focused: Boolean) {
            if (focused) {
                binding.customFieldFloatHint.setError(null)
            } else {
                if (holder.isRequiredMissing()) {
                    binding.customFieldFloatHint.setError(holder.translationsManager.getTranslationValueByKey(R.string.error_field_is_required))
                }
            }
        }
    }
}
