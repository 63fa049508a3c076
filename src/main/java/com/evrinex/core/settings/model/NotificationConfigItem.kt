/*
 * Describes one notification setting, made up of an optional type, an enabled flag, the chosen
 * frequency and an optional list of frequency options, and flattens it into a Parcel. Nullable
 * fields go behind an Int presence flag, the list also behind its size, and createFromParcel reads
 * the fields in exactly the write order.
 */
package com.evrinex.core.settings.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationConfigItem(
    var notificationType: NotificationType? = null,
    var isEnabled: Boolean = false,
    var frequency: Int = 0,
    var frequencyOptions: List<FrequencyOption>? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (notificationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notificationType!!.writeToParcel(out, flags)
        }
        // isEnabled is stored as 1 or 0; on reading, any non-zero Int counts as true.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeInt(frequency)
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list rather
        // than null; only a null list writes a lone 0.
        if (frequencyOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(frequencyOptions!!.size)
            for (frequencyOption in frequencyOptions!!) {
                frequencyOption.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationConfigItem> =
            object : Parcelable.Creator<NotificationConfigItem> {
                override fun createFromParcel(parcel: Parcel): NotificationConfigItem {
                    // The read order must match writeToParcel: type flag, optional type, enabled,
                    // frequency, list flag, then size and options.
                    val hasNotificationType = parcel.readInt()
                    val notificationType = if (hasNotificationType == 0) {
                        null
                    } else {
                        NotificationType.CREATOR.createFromParcel(parcel)
                    }
                    val isEnabled = parcel.readInt() != 0
                    val frequency = parcel.readInt()
                    val frequencyOptionsFlag = parcel.readInt()
                    var frequencyOptions: ArrayList<FrequencyOption>? = null
                    if (frequencyOptionsFlag != 0) {
                        val size = parcel.readInt()
                        // The list is presized to the count read; three options means reading flag
                        // 1, size 3, then three records, each read by FrequencyOption's creator
                        // from the same parcel.
                        frequencyOptions = ArrayList(size)
                        for (i in 0 until size) {
                            frequencyOptions.add(FrequencyOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return NotificationConfigItem(
                        notificationType = notificationType,
                        isEnabled = isEnabled,
                        frequency = frequency,
                        frequencyOptions = frequencyOptions
                    )
                }

                override fun newArray(size: Int): Array<NotificationConfigItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
