/*
 * Models the rows of a profile screen as a closed set of immutable items: a header, a language
 * row, and ten custom-attribute kinds that share an identical field layout and differ only by
 * their class. Because the interface is sealed, a `when` used as an expression must cover every
 * variant, so adding a variant breaks each such `when` until it handles the new class. The
 * custom-attribute variants also implement FormField, overriding its name, value, isRequired,
 * error and errorResId.
 */
package app.profile.events

import androidx.annotation.StringRes
import com.evrinex.core.profile.refactor.Profile

sealed interface ProfileItem {
    /**
     * Every variant must supply uuid, but nothing here checks that the values differ between
     * items.
     */
    val uuid: String

    /**
     * profile defaults to null, so a header can be built from the uuid alone; data-class equality
     * compares both fields, so two headers with the same uuid but different profiles are unequal.
     */
    data class Header2(override val uuid: String, val profile: Profile? = null) : ProfileItem

    /**
     * Both profile and language default to null, so only uuid is required to build this row.
     */
    data class Language2(override val uuid: String, val profile: Profile? = null, val language: String? = null) : ProfileItem
    /**
     * value is typed Any?, so readers must cast it to whatever this kind holds. error carries a
     * message string and errorResId a string resource id, and either may be null. Because equality
     * includes error, setting or clearing a validation error produces an item unequal to the old
     * one even when value is unchanged.
     */
    data class CustomAttributeTypeText(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    /**
     * The fields match CustomAttributeTypeText exactly, and copy() keeps the class, so changing an
     * item's kind needs a fresh constructor call.
     */
    data class CustomAttributeTypeTextArea(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    data class CustomAttributeTypeUrl(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    data class CustomAttributeTypeDatePicker(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    data class CustomAttributeTypeDateTimePicker(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    data class CustomAttributeTypeInteger(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    data class CustomAttributeTypeFloat(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    /**
     * value stays Any? here as in every kind; no Boolean type is enforced on it.
     */
    data class CustomAttributeTypeBoolean(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    data class CustomAttributeTypeTel(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField

    /**
     * The fields match the other attribute kinds, so only this class sets it apart in a `when`.
     */
    data class CustomAttributeTypeUnknown(
        override val uuid: String,
        val id: Int,
        override val name: String,
        override val value: Any?,
        val title: String,
        val isPublic: Boolean,
        override val isRequired: Boolean,
        override val error: String?,
        @StringRes override val errorResId: Int?
    ) : ProfileItem, FormField
}
