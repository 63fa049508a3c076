/*
 * Custom attribute with an id that cannot change and an AttributeType enum in place of a string
 * code. toLegacyModel copies every field into the legacy model and maps the enum to that model's
 * string code. writeToParcel and createFromParcel must stay in step field by field: id, name,
 * value, title, the public and required ints, then the type flag with an optional name.
 */
package com.evrinex.core.user.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.user.model.CustomAttribute as LegacyCustomAttribute

data class CustomAttribute(
    val id: Int,
    var name: String,
    var value: Any?,
    var title: String = "",
    var `public`: Boolean = false,
    var required: Boolean = false,
    var type: AttributeType? = null
) : Parcelable {

    /**
     * Returns a new legacy object; later assignments to its fields do not change this instance.
     */
    fun toLegacyModel(): LegacyCustomAttribute {
        val legacyCustomAttribute = LegacyCustomAttribute()
        legacyCustomAttribute.id = id
        legacyCustomAttribute.name = name
        legacyCustomAttribute.value = value
        legacyCustomAttribute.title = title
        legacyCustomAttribute.`public` = `public`
        legacyCustomAttribute.required = required
        // Each named kind maps to its legacy code. The else branch covers UNKNOWN and a null type,
        // so either one gives type "".
        legacyCustomAttribute.type = when (type) {
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_TEXT
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEXT_AREA -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_TEXTAREA
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_URL -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_URL
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_DATE_PICKER
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_DATE_TIME_PICKER
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_INTEGER -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_INTEGER
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_FLOAT -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_FLOAT
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_BOOLEAN
            AttributeType.CUSTOM_ATTRIBUTE_TYPE_TEL -> LegacyCustomAttribute.CUSTOM_ATTRIBUTE_TYPE_TEL
            else -> ""
        }
        return legacyCustomAttribute
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Goes through writeValue, so value must be a type Parcel can write; it is read back with
        // readValue at the same position.
        dest.writeValue(value)
        dest.writeString(title)
        // Booleans are written as 1 or 0 and read back as != 0.
        dest.writeInt(if (`public`) 1 else 0)
        dest.writeInt(if (required) 1 else 0)
        // A leading flag marks whether the type name follows
        type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run { dest.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<CustomAttribute> {
        override fun createFromParcel(parcel: Parcel): CustomAttribute = with(parcel) {
            // name and title are always written as non-null strings, so the !! reads hold for
            // parcels made by writeToParcel.
            CustomAttribute(
                readInt(),
                readString()!!,
                readValue(CustomAttribute::class.java.classLoader),
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                if (readInt() != 0) AttributeType.valueOf(readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<CustomAttribute?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Top-level copy of the property key held in the legacy model's companion.
 */
const val CUSTOM_ATTRIBUTE_PROPERTY_NAME = "custom_attributes"
