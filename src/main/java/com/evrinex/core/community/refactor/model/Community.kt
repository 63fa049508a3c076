/*
 * Flattens a community into an Android Parcel and rebuilds it from one, so writing and reading
 * must visit the fields in the same order, because the Parcel stores no field names. A nested
 * CommunityGroup is embedded inline through its own parcel code, which makes the group's layout
 * part of this one.
 */
package com.evrinex.core.community.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class Community(
    val id: Int,
    val title: String,
    val description: String?,
    val isOpen: Boolean,
    val externalId: String?,
    val childrenCount: Int?,
    val participantsCount: Int,
    val communityGroup: CommunityGroup?,
    val avatar: String,
    val isHeaderEnabled: Boolean,
    val isChecked: Boolean,
    val cover: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        out.writeInt(if (isOpen) 1 else 0)
        out.writeString(externalId)
        // Presence flag: a count of 5 is written as 1 and then 5, while null is written as a
        // single 0, so the reader takes one int or two.
        if (childrenCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenCount)
        }
        out.writeInt(participantsCount)
        // A flag of 0 means there is no group; otherwise the group's four fields follow directly.
        if (communityGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            communityGroup.writeToParcel(out, flags)
        }
        out.writeString(avatar)
        out.writeInt(if (isHeaderEnabled) 1 else 0)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeString(cover)
    }

    companion object CREATOR : Parcelable.Creator<Community> {
        override fun createFromParcel(parcel: Parcel): Community {
            // Kotlin evaluates these arguments in order, which matches the write sequence; the
            // non-null reads of title, avatar and cover throw if a null string comes back.
            return Community(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) CommunityGroup.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Community?> {
            return arrayOfNulls(size)
        }
    }
}
