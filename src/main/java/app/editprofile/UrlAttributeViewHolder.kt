package app.editprofile

import android.view.View
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import app.profile.events.ProfileItem
import app.profile.events.toUrlAttribute
import app.ui.binding.UrlFieldBinding

/**
 * An editable row for a URL custom attribute. bind stores the item key and the attribute from
 * toUrlAttribute. It then enables the editor from a permission check, sets the hint and text, and
 * shows the item's error. On focus loss, a listener checks the text: a missing required value
 * comes first, then a malformed URL, each with its own translated message. Focus clears the error.
 */
class UrlAttributeViewHolder(
    itemView: View
) : BaseCustomAttributeViewHolder(
    itemView
) {
    private val binding = UrlFieldBinding.bind(itemView)

    override fun getCustomAttribute(): CustomAttribute? {
        return getAttribute()
    }

    override fun getValue(): Any {
        // Unlike the text rows, the value is returned without trimming.
        return binding.urlEditor.text.toString()
    }

    override fun setError(error: String?) {
        binding.urlHint.error = error
    }

    override fun isRequiredMissing(): Boolean {
        return getAttribute()?.let {
            // False when no attribute is set, or when the attribute is not required.
            it.required && binding.urlEditor.text.toString().isEmpty()
        } ?: false
    }

    override fun isValid(): Boolean {
        // Valid when nothing required is missing and the text is either empty or wholly matches
        // Patterns.WEB_URL. An empty, non-required field passes, and an empty, required one fails.
        return isRequiredMissing().not() && (binding.urlEditor.text.toString().isEmpty()
                || android.util.Patterns.WEB_URL.matcher(binding.urlEditor.text.toString())
            .matches())
    }

    fun bind(item: ProfileItem.CustomAttributeTypeUrl) {
        setItemKey(item.uuid)
        setAttribute(item.toUrlAttribute())
        // Without manage permission the editor is disabled, but its value is still shown.
        binding.urlEditor.isEnabled = permissionsManager.canManageProfile()

        // Brand colors apply only when a configuration is present.
        configurationsManager.getConfiguration()?.let {
            binding.urlHint.applyBrandColors(it)
        }
        binding.urlHint.hint = item.title
        // A null value empties the editor.
        binding.urlEditor.setText(item.value?.toString() ?: "")

        // A message string wins over errorResId. With neither, a leftover error is cleared.
        if (item.error.isNullOrEmpty().not()) {
            setError(item.error)
        } else if (item.errorResId != null) {
            item.errorResId?.let { setError(itemView.context.getString(it)) }
        }else{
            binding.urlHint.clearError()
        }

        binding.urlHint.setTextInputLayoutFocusChangedListener(object :
            CommonTextInputLayout.OnFocusChangedListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                // The branches are tried in order, so a missing required value shows only the
                // required message, not the invalid-URL one. A valid field keeps whatever error it
                // had.
                when {
                    hasFocus -> setError(null)
                    isRequiredMissing() -> {
                        binding.urlHint.error = translationsManager.getTranslationValueByKey(R.string.error_field_is_required)
                    }
                    isValid().not() -> {
                        binding.urlHint.error = translationsManager.getTranslationValueByKey(R.string.task_management_error_invalid_url)
                    }
                }
            }
        })
    }
}
