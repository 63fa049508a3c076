/*
 * Holds one feed filter option and exposes it through the CommonListFilterItem accessors, with a
 * mutable title and selection so a list can rename or toggle it. It also writes itself into a
 * Parcel and is rebuilt from one through CREATOR.
 */
package com.evrinex.core.feed.refactor.model

import android.os.Parcel
import android.os.Parcelable

import com.evrinex.core.common.model.CommonListFilterItem

data class FeedFilterItem(
    val label: String,
    var title: String,
    val type: String,
    var isSelected: Boolean,
) : CommonListFilterItem(), Parcelable {

    override fun getItemTitle(): String = title

    override fun getIsChecked(): Boolean = isSelected

    override fun setIsChecked(isChecked: Boolean) {
        isSelected = isChecked
    }

    override fun getItemType(): String = type

    /**
     * Fields are written in a fixed order, with the flag stored as 1 or 0. createFromParcel must
     * read them back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(title)
        out.writeString(type)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedFilterItem> {
        override fun createFromParcel(parcel: Parcel): FeedFilterItem {
            // Each string is asserted non-null, so a parcel holding a null string throws instead
            // of building an item.
            return FeedFilterItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedFilterItem?> {
            return arrayOfNulls(size)
        }
    }

}
