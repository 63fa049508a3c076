package app.profile.events

import androidx.appcompat.widget.Toolbar
import com.evrinex.core.user.refactor.model.CustomAttribute

sealed class ProfileEvent {
    object Cancel : ProfileEvent()
    data class SetToolbarEvent(
        val toolbar: Toolbar,
        val isDefaultArrow: Boolean
    ) : ProfileEvent()

    /**
     * fieldsValid defaults to true and updatedAttributes to null, so a save that carries only
     * names need not pass either.
     */
    data class HandleSaveEvent(
        val firstName: String,
        val lastName: String,
        val fieldsValid: Boolean = true,
        val updatedAttributes: List<CustomAttribute>? = null
    ) :
        ProfileEvent() {
        fun isFieldsValid() = fieldsValid
    }

    data class MediaSelectorEvent(val eventTypeExtra: Int) : ProfileEvent()
    data class LanguageClick(val langCode: String) : ProfileEvent()
    data class DatePickerClick(val title: String) : ProfileEvent()
    data class DateTimePickerClick(val title: String) : ProfileEvent()
}
