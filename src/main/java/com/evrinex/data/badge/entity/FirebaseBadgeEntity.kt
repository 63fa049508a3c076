/*
 * Carries a greeting, an optional badge and a title across Android Parcels, written and read by
 * hand. writeToParcel and createFromParcel must keep the same order: greeting, a presence int, the
 * badge data only when that int is 1, then title.
 */
package com.evrinex.data.badge.entity

import android.os.Parcel
import android.os.Parcelable

data class FirebaseBadgeEntity(
    val greeting: String? = null,
    val badge: FirebaseBadgeEntityData? = null,
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(greeting)
        // A leading int flag marks whether the badge is present
        val badge = badge
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FirebaseBadgeEntity> {
        override fun createFromParcel(parcel: Parcel): FirebaseBadgeEntity =
            FirebaseBadgeEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else FirebaseBadgeEntityData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FirebaseBadgeEntity?> = arrayOfNulls(size)
    }
}
