/*
 * Pairs a status key with its display value as an immutable parcelable that converts to and from
 * the mutable legacy StatusTitle. The key constants use the same strings as HistoryRecord's
 * statuses, except that in_progress is named ACTIVE here.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class StatusTitle(
    val key: String,
    val value: String
) : Parcelable {

    /**
     * orEmpty turns a null legacy key or value into an empty string.
     */
    constructor(legacyStatusTitle: com.evrinex.core.task.model.StatusTitle) : this(
        legacyStatusTitle.key.orEmpty(),
        legacyStatusTitle.value.orEmpty()
    )

    fun toLegacyModel() = com.evrinex.core.task.model.StatusTitle().apply {
        this.key = this@StatusTitle.key
        this.value = this@StatusTitle.value
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {
        const val STATUS_TITLE_COMPLETED = "completed"
        const val STATUS_TITLE_FAILED = "failed"
        const val STATUS_TITLE_AVAILABLE = "available"
        const val STATUS_TITLE_ACTIVE = "in_progress"

        @JvmField
        val CREATOR: Parcelable.Creator<StatusTitle> =
            object : Parcelable.Creator<StatusTitle> {
                // Reads the key and then the value in write order; !! throws if either string
                // comes back null.
                override fun createFromParcel(parcel: Parcel) =
                    StatusTitle(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<StatusTitle>(size)
            }
    }
}
