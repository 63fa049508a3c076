/*
 * Holds a user role with its permission and level lists and makes it Parcelable by hand.
 * writeToParcel and CREATOR must keep the same field order: an int id, two strings, then two
 * string lists.
 */
package com.evrinex.core.torvovia.model

import android.os.Parcel
import android.os.Parcelable

data class UserRole(
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var permissions: List<String>? = null,
    var levels: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeStringList(permissions)
        writeStringList(levels)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRole> {
            // Reads back in the order writeToParcel wrote, so swapping the two string reads would
            // silently exchange title and description.
            override fun createFromParcel(parcel: Parcel) = UserRole(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<UserRole?> = arrayOfNulls(size)
        }
    }
}
