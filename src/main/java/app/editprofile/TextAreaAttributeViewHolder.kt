/*
 * Binds one multi-line text custom attribute to an input field. bind stores the attribute and key,
 * fills the hint and text, and sets any error from the item. It also installs a focus listener
 * that shows a required-field message when an empty required field loses focus. getValue returns
 * the trimmed text and isValid accepts any input, so the required check runs only through
 * isRequiredMissing.
 */
package app.editprofile

import android.view.View
import app.profile.events.ProfileItem.CustomAttributeTypeTextArea
import app.profile.events.toTextAreaAttribute
import app.ui.binding.TextAreaFieldBinding
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout

class TextAreaAttributeViewHolder(itemView: View) : BaseCustomAttributeViewHolder(itemView) {

    private val binding = TextAreaFieldBinding.bind(itemView)

    override fun getCustomAttribute(): CustomAttribute? {
        return getAttribute()
    }

    override fun setError(error: String?) {
        binding.textAreaHint.error = error
    }

    /**
     * Uses the raw text. Whitespace alone counts as missing, since getValue trims it to "".
     */
    override fun isRequiredMissing(): Boolean {
        getAttribute()?.let {
            return it.required && binding.textAreaEditor.text.toString().isBlank()
        }

        return false
    }

    override fun getValue(): Any? {
        // Leading and trailing whitespace is dropped, so "  hi " is reported as "hi".
        return binding.textAreaEditor.text.toString().trim()
    }

    fun bind(item: CustomAttributeTypeTextArea) {
        setItemKey(key = item.uuid)
        setAttribute(item.toTextAreaAttribute())

        binding.textAreaEditor.isEnabled = permissionsManager.canManageProfile()

        configurationsManager.configuration?.let {
            binding.textAreaHint.applyBrandColors(it)
        }
        binding.textAreaHint.hint = item.title

        // A null value empties the editor.
        if (item.value != null) {
            binding.textAreaEditor.setText(item.value.toString())
        } else {
            binding.textAreaEditor.setText("")
        }
        // The error is cleared after the text is set. Then item.error takes priority over
        // errorResId, and with neither the layout's error is cleared.
        setError(null)

        if (!item.error.isNullOrEmpty()) {
            setError(item.error)
        } else if (item.errorResId != null) {
            item.errorResId?.let {
                setError(itemView.context.getString(it))
            }
        } else {
            binding.textAreaHint.clearError()
        }

        // A new listener is set on every bind, so its isRequiredMissing call reads the attribute
        // stored by the latest bind. Gaining focus clears the error.
        binding.textAreaHint.setTextInputLayoutFocusChangedListener(object : CommonTextInputLayout.OnFocusChangedListener {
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

    /**
     * Always true: a blank required field is caught by isRequiredMissing, not here.
     */
    override fun isValid(): Boolean {
        return true
    }
}
