/*
 * Holds an action's key and display value as an immutable, parcelable pair, and converts it to and
 * from the mutable legacy ActionTitle. The parcel writes and reads the two strings in the same
 * order.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class ActionTitle(
    val key: String,
    val value: String
) : Parcelable {

    /**
     * orEmpty turns a null legacy key or value into an empty string, so both fields stay non-null.
     */
    constructor(legacyActionTitle: com.evrinex.core.task.model.ActionTitle) : this(
        legacyActionTitle.key.orEmpty(),
        legacyActionTitle.value.orEmpty()
    )

    fun toLegacyModel() = com.evrinex.core.task.model.ActionTitle().apply {
        this.key = this@ActionTitle.key
        this.value = this@ActionTitle.value
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        const val ACTION_STOP_KEY = "stop"
        const val ACTION_START_KEY = "start"
        const val ACTION_COMPLETE_KEY = "complete"

        @JvmField
        val CREATOR: Parcelable.Creator<ActionTitle> =
            object : Parcelable.Creator<ActionTitle> {
                // Reads the key and then the value, matching writeToParcel; the !! assertions
                // throw if a null string was parceled.
                override fun createFromParcel(parcel: Parcel) =
                    ActionTitle(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<ActionTitle>(size)
            }
    }
}
