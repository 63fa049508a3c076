/*
 * Carries up to five optional strings to a new screen and makes them Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so null values survive the round trip.
 */
package com.evrinex.evrinex.core.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An object that wraps the arguments to navigate to a new screen.
 */
data class NavigationArgs(
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    val widgetLocation: String? = null,
    val faqGroupId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Changing one without the
     * other shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
        out.writeString(description)
        out.writeString(widgetLocation)
        out.writeString(faqGroupId)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationArgs> =
            object : Parcelable.Creator<NavigationArgs> {
                override fun createFromParcel(parcel: Parcel): NavigationArgs = NavigationArgs(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<NavigationArgs?> = arrayOfNulls(size)
            }
    }
}
