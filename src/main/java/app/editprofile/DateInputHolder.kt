/*
 * Holds one date-type custom profile field, showing a stored ISO-8601 timestamp as a yyyy-MM-dd
 * text or a translated placeholder when empty. bindItem wires it up: the stored value, any pre-set
 * error, and a focus listener that checks the field on blur. Tapping the row sends a
 * DatePickerClick event through onEvent, and the result comes back through setDate. The getters
 * return what the editor shows to the base holder, with the placeholder reported as an empty
 * value.
 */
package app.editprofile

import android.view.View
import app.profile.events.ProfileEvent
import app.profile.events.ProfileItem
import app.profile.events.toDatePickerAttribute
import app.ui.binding.CustomFieldDateBinding
import com.avon.android.canada.R
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

internal class DateInputHolder(itemView: View, private val onEvent: (ProfileEvent) -> Unit) :
    BaseCustomAttributeViewHolder(itemView) {
    /**
     * Set only in bindItem; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String

    override fun getCustomAttribute(): CustomAttribute? =
        getAttribute()
    /**
     * The placeholder text counts as no value, so an unpicked field yields "" rather than the
     * translated label.
     */
    override fun getValue(): Any? =
        binding.dateEditor.text.toString()
            .takeIf { it != translationsManager.getTranslationValueByKey(R.string.label_please_select) } ?: ""

    override fun isRequiredMissing(): Boolean =
        getAttribute()?.required == true && binding.dateEditor.text.toString().length == 0

    /**
     * Optional fields always pass; required ones pass only if the editor text parses strictly as
     * yyyy-MM-dd. The placeholder fails that parse, so a required field still showing it reads as
     * invalid here, while isRequiredMissing stays false because the text is not empty.
     */
    override fun isValid(): Boolean
        {
            getAttribute() ?: return false
            return if (getAttribute()!!.required) {
                isValidDate(binding.dateEditor.text.toString())
            } else {
                true
            }
        }

    /**
     * Non-lenient parsing rejects out-of-range parts such as month 13. The ParsePosition check
     * rejects trailing characters after a valid date. With a ParsePosition, parse returns null
     * instead of throwing.
     */
    private fun isValidDate(value: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.isLenient = false

        return try {
            val text = value!!.trim()
            val pos = ParsePosition(0)
            sdf.parse(text, pos) != null && pos.index == text.length
        } catch (e: ParseException) {
            false
        }
    }

    override fun setError(error: String?) {
        binding.dateHint.error = error
    }

    /**
     * Initialised in the constructor, so it exists before any bind or getter call.
     */
    private val binding = CustomFieldDateBinding.bind(itemView)
    fun bindItem(item: ProfileItem.CustomAttributeTypeDatePicker) {
        title = item.title
        setItemKey(item.uuid)
        setAttribute(item.toDatePickerAttribute())
        binding.apply {
            dateEditor.isEnabled = permissionsManager.canManageProfile()
            configurationsManager.configuration?.let { dateHint.applyBrandColors(it) }
            dateHint.hint = item.title

            // A literal error string wins over a resource id; with neither, any earlier error is
            // cleared.
            if (!item.error.isNullOrEmpty()) {
                setError(item.error)
            } else if (item.errorResId != null) {
                item.errorResId?.let { setError(itemView.context.getString(it)) }
            } else
                dateHint.clearError()

            dateHint.setTextInputLayoutFocusChangedListener(object :
                CommonTextInputLayout.OnFocusChangedListener {
                // Focusing clears the error. Leaving the field shows the required message first,
                // and only otherwise the invalid-date message.
                override fun onFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        setError(null)
                    } else {
                        if (isRequiredMissing()) {
                            setError(translationsManager.getTranslationValueByKey(R.string.error_field_is_required))
                        } else if (!isValid()) {
                            setError(translationsManager.getTranslationValueByKey(R.string.ext_leaderboard_error_message))
                        }
                    }
                }
            })

            // An empty stored value shows the placeholder like a missing one
            if (item.value == null || (item.value as? CharSequence)?.isEmpty() == true) {
                dateEditor.setText(
                    translationsManager.getTranslationValueByKey(
                        R.string.label_please_select
                    )
                )
            } else {
                // The incoming value must match this pattern, with Z taking a numeric zone offset
                // such as +0000. A non-String value or a parse failure is caught and logged, and
                // the editor keeps its previous text.
                val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                try {
                    val date = iso8601Format.parse(item.value as String)
                    val desiredFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    if (date != null) {
                        val formatedDate =
                            desiredFormat.format(date).lowercase(Locale.ROOT)
                        dateEditor.setText(formatedDate)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The row opens the picker only for users allowed to manage the profile, matching the
            // enabled state set above.
            if (permissionsManager.canManageProfile()) {
                dateRoot.setOnClickListener {
                    onEvent.invoke(ProfileEvent.DatePickerClick(item.title))
                }
            }
        }
    }

    /**
     * Called with the picked date; it clears the error first so an earlier validation message does
     * not stay on a now-filled field.
     */
    fun setDate(date: String) {
        binding.apply {
            dateHint.error = null
            dateEditor.setText(date)
        }
    }
}
