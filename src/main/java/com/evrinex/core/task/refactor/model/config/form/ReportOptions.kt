/*
 * Holds a form field's extra settings: the choice list, the slider range and step, the end labels,
 * a url and a title. It converts them to and from the legacy ReportOptions and to and from an
 * Android Parcel. writeToParcel and CREATOR must keep the same field order, because a Parcel
 * stores values without field names.
 */
package com.evrinex.core.task.refactor.model.config.form

import android.os.Parcel
import android.os.Parcelable

data class ReportOptions(
    val choices: List<String>,
    val sliderMaxProgress: Float = 0f,
    val sliderMinProgress: Float = 0f,
    val sliderProgressStep: Float = 0f,
    val toLabel: String? = null,
    val fromLabel: String? = null,
    val url: String,
    val title: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportOptions> {
            override fun createFromParcel(parcel: Parcel): ReportOptions {
                // Reads in writeToParcel's order; choices, url and title are asserted non-null,
                // while the two labels may come back null.
                return ReportOptions(
                    choices = parcel.createStringArrayList()!!,
                    sliderMaxProgress = parcel.readFloat(),
                    sliderMinProgress = parcel.readFloat(),
                    sliderProgressStep = parcel.readFloat(),
                    toLabel = parcel.readString(),
                    fromLabel = parcel.readString(),
                    url = parcel.readString()!!,
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReportOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Null legacy choices become an empty list, and a null url or title becomes an empty string;
     * the slider values and labels pass through unchanged.
     */
    constructor(legacyReportOptions: com.evrinex.core.task.model.config.form.ReportOptions) : this(
        choices = legacyReportOptions.choices ?: emptyList(),
        sliderMaxProgress = legacyReportOptions.sliderMaxProgress,
        sliderMinProgress = legacyReportOptions.sliderMinProgress,
        sliderProgressStep = legacyReportOptions.sliderProgressStep,
        toLabel = legacyReportOptions.toLabel,
        fromLabel = legacyReportOptions.fromLabel,
        url = legacyReportOptions.url ?: "",
        title = legacyReportOptions.title ?: ""
    )

    fun toLegacyModel() = com.evrinex.core.task.model.config.form.ReportOptions().also {
        it.choices = choices
        it.sliderMaxProgress = sliderMaxProgress
        it.sliderMinProgress = sliderMinProgress
        it.sliderProgressStep = sliderProgressStep
        it.toLabel = toLabel
        it.fromLabel = fromLabel
        it.url = url
        it.title = title
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(choices)
        out.writeFloat(sliderMaxProgress)
        out.writeFloat(sliderMinProgress)
        out.writeFloat(sliderProgressStep)
        // Either label may be null; writeString accepts null and readString returns it, so null
        // survives the round trip.
        out.writeString(toLabel)
        out.writeString(fromLabel)
        out.writeString(url)
        out.writeString(title)
    }

}
