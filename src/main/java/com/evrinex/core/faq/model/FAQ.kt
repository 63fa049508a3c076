/*
 * Holds one FAQ entry whose children can nest to any depth, and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order: id, title, content, a flag for whether children exist, then the child count and
 * each child written recursively.
 */
package com.evrinex.core.faq.model

import android.os.Parcel
import android.os.Parcelable

data class FAQ(
    val id: Int,
    val title: String,
    val content: String,
    val children: List<FAQ>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size: Int = parcel.readInt()
            ArrayList<FAQ>(size).apply {
                for (i in 0 until size) {
                    add(createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(content)
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children.size)
            children.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAQ> {
        override fun createFromParcel(parcel: Parcel): FAQ {
            return FAQ(parcel)
        }

        override fun newArray(size: Int): Array<FAQ?> {
            return arrayOfNulls(size)
        }
    }
}
