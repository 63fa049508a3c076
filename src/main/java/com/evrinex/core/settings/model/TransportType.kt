/*
 * Pairs a Type with a nullable title and moves both through a Parcel. The type goes in as a
 * presence int and, when present, its enum name, which Type.CREATOR reads back by name before the
 * title string follows.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Bean class for NotificationConfig
 */
data class TransportType(
    var type: Type? = null,
    var title: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this() {
        // A flag of 0 yields null without reading a name; any other flag reads the next string as
        // a Type name.
        type = if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel)
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportType> = object : Parcelable.Creator<TransportType> {
            override fun createFromParcel(parcel: Parcel): TransportType {
                return TransportType(parcel)
            }

            override fun newArray(size: Int): Array<TransportType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
