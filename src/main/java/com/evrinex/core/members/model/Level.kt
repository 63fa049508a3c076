/*
 * Holds one level's progress data and makes it Parcelable by hand: fields are written in a fixed
 * order that the companion CREATOR reads back in the same order.
 */
package com.evrinex.core.members.model

import android.os.Parcel
import android.os.Parcelable

data class Level(
    val id: Int,
    val title: String,
    val goalTitle: String?,
    val color: String,
    val finished: Boolean,
    val percents: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so this order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(goalTitle)
        dest.writeString(color)
        // The boolean is stored as an int, and reading treats any nonzero value as true.
        dest.writeInt(if (finished) 1 else 0)
        dest.writeInt(percents)
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            // The !! on title and color relies on them having been written non-null; only
            // goalTitle may be null.
            return Level(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                goalTitle = parcel.readString(),
                color = parcel.readString()!!,
                finished = parcel.readInt() != 0,
                percents = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}
