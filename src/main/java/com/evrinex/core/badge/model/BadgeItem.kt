/*
 * Holds one badge's display data and makes it Parcelable by hand, so it can travel through Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must handle the same fields, in the same
 * order and with the same encoding; adding or reordering a field in only one of them shifts every
 * later value. Every field is mutable and has a default, so the creator can build an empty
 * instance and then fill it.
 */
package com.evrinex.core.badge.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * the model take the information about the badge
 */
data class BadgeItem(
    var hydraId: String? = null,
    var id: Int? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var lockedDescription: String? = null,
    var unlockedDescription: String? = null,
    var sortOrder: Int = 0,
    var unlockedImage: String? = null,
    var lockedImage: String? = null,
    var showPeopleWhoUnlockedTheBadge: Boolean = false,
    var isUnlocked: Boolean = false,
    var pdfLink: String? = null,
    var unlockedAt: String? = null,
    var unlockedAtFormatted: String? = null,
    var animateCover: Boolean = false

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.hydraId)
        // The nullable id is written as a presence flag (0 or 1), followed by the value only when
        // it is present: an id of 7 writes 1 then 7, and a null id writes just 0.
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id!!)
        }
        out.writeString(this.title)
        out.writeString(this.subtitle)
        out.writeString(this.lockedDescription)
        out.writeString(this.unlockedDescription)
        out.writeInt(this.sortOrder)
        out.writeString(this.unlockedImage)
        out.writeString(this.lockedImage)
        // Booleans are stored as ints, with 1 for true and 0 for false.
        out.writeInt(if (this.showPeopleWhoUnlockedTheBadge) 1 else 0)
        out.writeInt(if (this.isUnlocked) 1 else 0)
        out.writeString(this.pdfLink)
        out.writeString(this.unlockedAt)
        out.writeString(this.unlockedAtFormatted)
        out.writeInt(if (this.animateCover) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeItem> =
            object : Parcelable.Creator<BadgeItem> {
                override fun createFromParcel(parcel: Parcel): BadgeItem {
                    val item = BadgeItem()
                    item.hydraId = parcel.readString()
                    // Reads the presence flag first; only a non-zero flag consumes the next int as
                    // the id, mirroring writeToParcel.
                    item.id = if (parcel.readInt() == 0) null else parcel.readInt()
                    item.title = parcel.readString()
                    item.subtitle = parcel.readString()
                    item.lockedDescription = parcel.readString()
                    item.unlockedDescription = parcel.readString()
                    item.sortOrder = parcel.readInt()
                    item.unlockedImage = parcel.readString()
                    item.lockedImage = parcel.readString()
                    // Any non-zero int reads back as true.
                    item.showPeopleWhoUnlockedTheBadge = parcel.readInt() != 0
                    item.isUnlocked = parcel.readInt() != 0
                    item.pdfLink = parcel.readString()
                    item.unlockedAt = parcel.readString()
                    item.unlockedAtFormatted = parcel.readString()
                    item.animateCover = parcel.readInt() != 0
                    return item
                }

                override fun newArray(size: Int): Array<BadgeItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
