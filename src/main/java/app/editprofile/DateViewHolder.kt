/*
 * Shows one date-time profile attribute in an editable field. The stored timestamp carries a zone
 * offset and is converted to a UTC "yyyy-MM-dd HH:mm" display string, and edited text is checked
 * against that same pattern. bind must run first, because it stores the title and attribute that
 * getValue, isValid and isRequiredMissing read through the base holder. The editor text is the
 * only state shared by the focus checks, the save-side checks and setDateTime, which replaces the
 * shown value after a pick.
 */
package app.editprofile

import android.text.TextUtils
import android.view.View
import app.profile.events.ProfileEvent
import app.profile.events.ProfileItem
import app.profile.events.toDateTimePickerAttribute
import app.ui.binding.CustomFieldDateBinding2
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateViewHolder(
    itemView: View,
    private val onEvent: (ProfileEvent) -> Unit,
) : BaseCustomAttributeViewHolder(itemView) {
    /**
     * Set from the item on every bind; because it is lateinit, reading it before the first bind
     * throws.
     */
    lateinit var title: String
    private val binding: CustomFieldDateBinding2 = CustomFieldDateBinding2.bind(itemView)

    /**
     * Reads the required flag from the profile item, not from the stored attribute, so an optional
     * field passes whatever text it holds.
     */
    private fun isValidInput(attribute: ProfileItem.CustomAttributeTypeDateTimePicker): Boolean {
        return !attribute.isRequired || isValidDateTime(binding.dateEditor.text.toString())
    }

    private fun isValidDateTime(dateString: String): Boolean {
        // Non-lenient parsing rejects out-of-range fields such as month 13, and the whole text
        // must be consumed, so trailing text after the minutes is rejected.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        sdf.isLenient = false
        return try {
            val text = dateString.trim()
            // Parsing with a position does not throw on bad text. It returns null and leaves the
            // index at 0, and a successful parse moves the index to where parsing stopped, which
            // the length check then compares against.
            val pos = ParsePosition(0)
            sdf.parse(text, pos) != null && pos.index == text.length
        } catch (e: ParseException) {
            false
        }
    }

    override fun getCustomAttribute() = getAttribute()
    /**
     * The placeholder shown for a missing value is turned back into an empty string, so it is
     * never returned as a date; any other text, valid or not, is returned unchanged.
     */
    override fun getValue(): Any {
        val text = binding.dateEditor.text.toString()
        return if (text == translationsManager.getTranslationValueByKey(R.string.label_please_select)) "" else text
    }

    /**
     * Only empty text counts as missing, so a row still showing the placeholder is not reported
     * here.
     */
    override fun isRequiredMissing(): Boolean {
        return getAttribute()?.required == true && binding.dateEditor.text.toString().isEmpty()
    }

    override fun isValid(): Boolean {
        // With no bound attribute the field is invalid; an optional field is valid whatever it
        // holds.
        val attribute = getAttribute() ?: return false
        return !attribute.required || isValidDateTime(binding.dateEditor.text.toString())
    }

    override fun setError(error: String?) {
        binding.dateHint.setError(error)
    }

    fun bind(item: ProfileItem.CustomAttributeTypeDateTimePicker) {
        title = item.title
        setItemKey(item.uuid)
        setAttribute(item.toDateTimePickerAttribute())
        binding.dateEditor.isEnabled = permissionsManager.canManageProfile()

        configurationsManager.getConfiguration()?.let { binding.dateHint.applyBrandColors(it) }
        binding.dateHint.hint = item.title

        // Clears any error left from an earlier bind of this holder before the item's own error is
        // applied.
        setError(null)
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
                binding.dateHint.clearError()
            }
        }

        // Gaining focus clears the error. Losing it shows the required message first, and the
        // format message only when the text is present but does not match the pattern.
        binding.dateHint.setTextInputLayoutFocusChangedListener(object : CommonTextInputLayout.OnFocusChangedListener {
            override fun onFocusChanged(focused: Boolean) {
                if (focused) {
                    setError(null)
                } else {
                    if (isRequiredMissing()) {
                        setError(translationsManager.getTranslationValueByKey(R.string.error_field_is_required))
                    } else if (!isValidInput(item)) {
                        setError(translationsManager.getTranslationValueByKey(R.string.ext_leaderboard_error_message))
                    }
                }
            }
        })

        // Only a missing value shows the placeholder; an empty string goes through parsing
        if (item.value != null || !TextUtils.isEmpty(item.value as CharSequence?)) {
            // The stored value has a numeric zone offset after the seconds, so the parsed instant
            // is absolute and can be rendered in UTC whatever the device zone is.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            try {
                val date = inputFormat.parse(item.value as String)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                date?.let { binding.dateEditor.setText(outputFormat.format(it).lowercase()) }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.dateEditor.setText(item.value.toString())
                setError(translationsManager.getTranslationValueByKey(R.string.ext_leaderboard_error_message))
            }
        } else {
            binding.dateEditor.setText(translationsManager.getTranslationValueByKey(R.string.label_please_select))
        }

        if (permissionsManager.canManageProfile()) {
            // The click listener is attached only for users who may manage the profile, and it
            // sends the row title with the event.
            binding.dateRoot.setOnClickListener { onEvent(ProfileEvent.DateTimePickerClick(item.title)) }
        }
    }

    /**
     * Same input format as bind, and likewise shown in UTC.
     */
    fun setDateTime(dateTimeString: String) {
        // Clears the previous error before parsing, so a successful pick leaves no stale message.
        binding.dateHint.setError(null)

        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

        try {
            val date = inputFormat.parse(dateTimeString)

            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            date?.let { binding.dateEditor.setText(outputFormat.format(it).lowercase()) }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.dateHint.setError(translationsManager.getTranslationValueByKey(R.string.ext_leaderboard_error_message))
        }
    }
}
