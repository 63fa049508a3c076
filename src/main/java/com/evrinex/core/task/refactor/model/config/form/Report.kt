/*
 * Holds one form field's definition as an immutable value. It converts to and from the mutable
 * legacy Report, and it can be written to an Android Parcel. writeToParcel and CREATOR must use
 * the same field order, and the optional ReportOptions is preceded by a 1/0 presence flag.
 * Converting from the legacy model turns null strings into empty strings.
 */
package com.evrinex.core.task.refactor.model.config.form

import android.os.Parcel
import android.os.Parcelable

data class Report(
    val uuid: String,
    val fieldType: String,
    val title: String,
    val description: String,
    val isRequired: Boolean = false,
    val isShareable: Boolean = false,
    val reportFieldOptions: ReportOptions? = null
) : Parcelable {
    /**
     * These are the strings fieldType is expected to hold; DROPDOWN's value is the radio button
     * list string.
     */
    companion object {
        const val TEXT = "text"
        const val NUMBER = "number"
        const val PHONE_NUMBER = "phone_number"
        const val EMAIL = "email"
        const val IMAGE = "image"
        const val FILE = "file"
        const val LINK = "link"
        const val URL = "url"
        const val VIDEO = "video"
        const val DATE = "date"
        const val POSITIVE_NUMBER = "positive_number"
        const val CHECKBOX = "checkbox"
        const val CHECK_BOX_LIST = "checkbox_list"
        const val DROPDOWN = "vertical_radiobutton_list"
        const val SLIDER = "slider"
        const val EDITOR = "editor"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                // Reads the fields in the order writeToParcel writes them; each !! throws if its
                // string slot holds null, and writeToParcel never writes null into these four.
                return Report(
                    uuid = parcel.readString()!!,
                    fieldType = parcel.readString()!!,
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    isRequired = parcel.readInt() != 0,
                    isShareable = parcel.readInt() != 0,
                    reportFieldOptions = if (parcel.readInt() == 0) null else ReportOptions.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Report?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class FieldType;

    /**
     * Null legacy strings become empty strings, and the nested options are converted only when
     * they are present.
     */
    constructor(legacyReport: com.evrinex.core.task.model.config.form.Report) : this(
        uuid = legacyReport.uuid ?: "",
        fieldType = legacyReport.fieldType ?: "",
        title = legacyReport.title ?: "",
        description = legacyReport.description ?: "",
        isRequired = legacyReport.isRequired,
        isShareable = legacyReport.isShareable,
        reportFieldOptions = legacyReport.reportFieldOptions?.toRefactoredModel()
    )

    fun toLegacyModel() = com.evrinex.core.task.model.config.form.Report().also {
        it.uuid = uuid
        it.fieldType = fieldType
        it.title = title
        it.description = description
        it.isRequired = isRequired
        it.isShareable = isShareable
        it.reportFieldOptions = reportFieldOptions?.toLegacyModel()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(fieldType)
        out.writeString(title)
        out.writeString(description)
        // Booleans are written as 1 or 0, and any nonzero int is read back as true.
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(if (isShareable) 1 else 0)
        // let returns Unit, which is not null, so the elvis writes 0 only when reportFieldOptions
        // is null; when options are present, the stream gets 1 followed by the options' own
        // fields.
        reportFieldOptions?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

}
