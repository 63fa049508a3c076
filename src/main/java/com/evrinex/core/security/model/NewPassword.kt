/*
 * Hand-written Parcelable for the password pair. writeToParcel writes first and then second, and
 * CREATOR reads the two strings back in that same order, so both sides must change together. Nulls
 * survive the round trip because both sides use nullable strings.
 */
package com.evrinex.core.security.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The new password and its repetition.
 */
data class NewPassword(
    var first: String?,
    var second: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(second)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPassword> =
            object : Parcelable.Creator<NewPassword> {
                override fun createFromParcel(parcel: Parcel) =
                    NewPassword(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<NewPassword?> = arrayOfNulls(size)
            }
    }
}
