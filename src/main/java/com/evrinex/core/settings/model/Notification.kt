/*
 * Pairs an optional transport type with an optional list of config items and writes both to a
 * Parcel. Each nullable part is preceded by an Int flag, 0 for null and 1 for present, and the
 * list also carries its size before its items. createFromParcel reads in exactly that order, so
 * changing either side alone misaligns every later field.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    var transportType: TransportType? = null,
    var notificationConfig: List<NotificationConfigItem>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (transportType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transportType!!.writeToParcel(out, flags)
        }
        if (notificationConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes first so the reader knows how many items follow; a list of two writes
            // 1, 2, then both items.
            out.writeInt(notificationConfig!!.size)
            for (notificationConfigItem in notificationConfig!!) {
                notificationConfigItem.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                // This flag must be read first, before the transport payload that comes after it.
                val hasTransport = parcel.readInt()
                var notificationConfig: ArrayList<NotificationConfigItem>? = null
                val transport =
                    if (hasTransport == 0) null else TransportType.CREATOR.createFromParcel(parcel)
                // An empty list writes flag 1 and size 0, so it comes back as an empty list; only
                // null comes back as null.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    notificationConfig = ArrayList(size)
                    for (i in 0 until size) {
                        notificationConfig.add(NotificationConfigItem.CREATOR.createFromParcel(parcel))
                    }
                }
                return Notification(transport, notificationConfig)
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
