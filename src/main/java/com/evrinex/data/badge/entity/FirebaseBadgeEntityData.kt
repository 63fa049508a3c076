/*
 * Wraps a single badge id so it can travel in a Parcel as one int; FirebaseBadgeEntity embeds it
 * after its presence flag.
 */
package com.evrinex.data.badge.entity

import android.os.Parcel
import android.os.Parcelable

data class FirebaseBadgeEntityData(
    var id: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<FirebaseBadgeEntityData> {
        override fun createFromParcel(parcel: Parcel): FirebaseBadgeEntityData =
            FirebaseBadgeEntityData(
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<FirebaseBadgeEntityData?> = arrayOfNulls(size)
    }
}
