/*
 * Models a selectable tag with an optional icon and a checked flag, which can be passed through
 * Android Parcels or Java serialization.
 */
package com.evrinex.core.tag.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Tag(
    var hydraId: String,
    var id: Int,
    var title: String,
    var sortOrder: Int,
    var icon: String? = null,
    var isChecked: Boolean = false
) : Parcelable, Serializable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(hydraId)
            writeInt(id)
            writeString(title)
            writeInt(sortOrder)
            writeString(icon)
            // isChecked is written as 1 or 0, and any nonzero int is read back as true.
            writeInt((if (isChecked) 1 else 0))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        /**
         * Reads values in the same order writeToParcel wrote them, so reordering either side would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }

    }
}
