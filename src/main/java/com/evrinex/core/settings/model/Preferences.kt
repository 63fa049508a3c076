/*
 * Holds an optional list of Notification entries and flattens it into a Parcel, with CREATOR
 * rebuilding it through the private constructor. A leading int marks whether the list is present,
 * then come its size and each element as written by Notification.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Preferences(
    var notifications: List<Notification>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preferences> = object : Parcelable.Creator<Preferences> {
            override fun createFromParcel(`in`: Parcel): Preferences {
                return Preferences(`in`)
            }

            override fun newArray(size: Int): Array<Preferences?> {
                return arrayOfNulls(size)
            }
        }

    }

    private constructor(`in`: Parcel) : this() {
        // A zero flag means the list was null when written; an empty list writes 1 and a size of
        // 0, so it comes back empty, not null.
        if (`in`.readInt() == 0) {
            notifications = null
        } else {
            val __notifications_size = `in`.readInt()
            val list = ArrayList<Notification>(__notifications_size)
            for (_notifications_i in 0 until __notifications_size) {
                list.add(Notification.CREATOR.createFromParcel(`in`))
            }
            notifications = list
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For two notifications the parcel holds 1, then 2, then each element's own data in list
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (notifications == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(notifications!!.size)
            for (notifications_i in notifications!!) {
                notifications_i.writeToParcel(out, flags)
            }
        }
    }

}
