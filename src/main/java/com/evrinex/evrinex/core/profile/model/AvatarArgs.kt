/*
 * Carries an avatar URL, a display name and an own-profile flag between screens as a
 * hand-serialized Parcelable. createFromParcel must read the fields in the same order
 * writeToParcel writes them.
 */
package com.evrinex.evrinex.core.profile.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AvatarArgs(
    val avatarUrl: String?,
    val fullName: String?,
    val isMyProfile: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(avatarUrl)
        writeString(fullName)
        // The Boolean travels as an Int; on reading, any non-zero value becomes true.
        writeInt(if (isMyProfile) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AvatarArgs> {
        override fun createFromParcel(parcel: Parcel): AvatarArgs {
            return AvatarArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvatarArgs?> {
            return arrayOfNulls(size)
        }
    }
}
