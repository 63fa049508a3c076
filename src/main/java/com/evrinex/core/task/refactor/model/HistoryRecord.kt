/*
 * Holds one history entry, made of an id, a status, a transition and an optional creation
 * timestamp, as an immutable parcelable value. It converts both ways to and from the mutable
 * legacy HistoryRecord. The companion constants name status strings such as completed and
 * in_progress.
 */
package com.evrinex.core.task.refactor.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryRecord(
    val id: Int,
    val status: String,
    val transition: String,
    val createdAt: String?
) : Parcelable {

    @Retention(AnnotationRetention.SOURCE)
    annotation class HistoryRecordStatus;

    /**
     * status and transition fall back to empty strings when the legacy values are null, while
     * createdAt keeps its null.
     */
    constructor(legacyHistoryRecord: com.evrinex.core.task.model.HistoryRecord) : this(
        legacyHistoryRecord.id,
        legacyHistoryRecord.status.orEmpty(),
        legacyHistoryRecord.transition.orEmpty(),
        legacyHistoryRecord.createdAt
    )

    fun toLegacyModel() = com.evrinex.core.task.model.HistoryRecord().apply {
        this.id = this@HistoryRecord.id
        this.status = this@HistoryRecord.status
        this.transition = this@HistoryRecord.transition
        this.createdAt = this@HistoryRecord.createdAt
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(status)
        dest.writeString(transition)
        // createdAt may be null; Parcel.writeString accepts null and readString returns it, so a
        // null timestamp round-trips as null.
        dest.writeString(createdAt)
    }

    companion object {
        const val STATUS_COMPLETED = "completed"
        const val STATUS_FAILED = "failed"
        const val STATUS_AVAILABLE = "available"
        const val STATUS_IN_PROGRESS = "in_progress"

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryRecord> =
            object : Parcelable.Creator<HistoryRecord> {
                // The read order matches writeToParcel (id, status, transition, createdAt), and
                // only the first two strings are asserted non-null.
                override fun createFromParcel(parcel: Parcel) =
                    HistoryRecord(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<HistoryRecord>(size)
            }
    }
}
