/*
 * Makes a banner entry (optional id, title, image, display time and link) passable through an
 * Android Parcel; fields are written and read in one fixed order, and each nullable Int or image
 * is preceded by a 0/1 presence flag.
 */
package com.evrinex.core.widget.model

import android.os.Parcel
import android.os.Parcelable

import com.evrinex.core.upload.refactor.RWFile
import kotlinx.parcelize.parcelableCreator

data class BannerItem(
    val id: Int?,
    val title: String?,
    val banner: RWFile?,
    val displayTimeInSeconds: Int?,
    val url: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: a 0 flag yields null, otherwise the value
     * follows, so reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<RWFile>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, id 7 writes 1 then 7, while a null id writes only 0.
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
        if (banner == null) out.writeInt(0) else {
            out.writeInt(1)
            banner.writeToParcel(out, flags)
        }
        if (displayTimeInSeconds == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(displayTimeInSeconds)
        }
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerItem> {
        override fun createFromParcel(parcel: Parcel) : BannerItem = BannerItem(parcel)
        override fun newArray(size: Int): Array<BannerItem?> = arrayOfNulls(size)
    }
}
