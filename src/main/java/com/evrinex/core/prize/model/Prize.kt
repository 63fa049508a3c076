/*
 * Holds a prize's image URL, description, numeric code, set and comment. It implements Parcelable
 * so it can travel between Android components: writeToParcel and CREATOR write and read the fields
 * in one fixed order.
 */
package com.evrinex.core.prize.model

import android.os.Parcel
import android.os.Parcelable

data class Prize(
    val prizeImageUrl: String?,
    val prizeDesc: String?,
    val prizeCode: Int,
    val prizeSet: String?,
    val prizeComment: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prizeImageUrl)
        out.writeString(prizeDesc)
        out.writeInt(prizeCode)
        out.writeString(prizeSet)
        out.writeString(prizeComment)
    }

    companion object CREATOR : Parcelable.Creator<Prize> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, because Parcel is
         * sequential; swapping any two would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): Prize {
            return Prize(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Prize?> {
            return arrayOfNulls(size)
        }
    }
}
