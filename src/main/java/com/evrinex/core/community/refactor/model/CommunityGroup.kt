/*
 * Parcels a community group's four fields, so the group can travel on its own or embedded inside a
 * Community parcel.
 */
package com.evrinex.core.community.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class CommunityGroup(
    val id: Int,
    val title: String,
    val sortOrder: Int,
    val isChecked: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, and Community reads these fields straight after its
     * presence flag; booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(sortOrder)
        out.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CommunityGroup> {
        /**
         * The title is read with a non-null assertion, so a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel): CommunityGroup {
            return CommunityGroup(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommunityGroup?> {
            return arrayOfNulls(size)
        }
    }
}
