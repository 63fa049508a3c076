/*
 * Holds a notification type and title as two nullable strings and moves them through a Parcel,
 * with CREATOR rebuilding an instance through the private Parcel constructor.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationType(
    var type: String? = null,
    var title: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationType> = object : Parcelable.Creator<NotificationType> {

            override fun createFromParcel(`in`: Parcel): NotificationType {
                return NotificationType(`in`)
            }

            override fun newArray(size: Int): Array<NotificationType?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(`in`: Parcel) : this() {
        type = `in`.readString()
        title = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Type is written before title, matching the read order in the Parcel constructor; swapping
     * either side would swap the two fields on the way back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
    }

}
