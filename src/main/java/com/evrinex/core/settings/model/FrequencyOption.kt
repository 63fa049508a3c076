/*
 * Holds a selectable frequency value with an optional title and a checked flag, and flattens it
 * into a Parcel field by field. The creator reads the fields in the same order they are written:
 * value, title, then checked.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

data class FrequencyOption(
    var value: Int = 1,
    var title: String? = null,
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeString(title)
        // The Boolean is stored as an Int, 1 for true and 0 for false; on reading, any non-zero
        // Int counts as true.
        out.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequencyOption> =
            object : Parcelable.Creator<FrequencyOption> {
                override fun createFromParcel(parcel: Parcel): FrequencyOption {
                    return FrequencyOption(
                        value = parcel.readInt(),
                        title = parcel.readString(),
                        isChecked = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<FrequencyOption?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
