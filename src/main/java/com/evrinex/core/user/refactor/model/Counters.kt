/*
 * Immutable counts of new available tasks, messages and posts. They convert both ways with the
 * legacy Counters model and travel through a Parcel as three ints, which are written and read back
 * in one fixed order.
 */
package com.evrinex.core.user.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.user.model.Counters as LegacyCounters

data class Counters(
    val newAvailableTasks: Int,
    val newMessages: Int,
    val newPosts: Int
) : Parcelable {
    constructor(legacyCounters: LegacyCounters) : this(
        legacyCounters.newAvailableTasks, legacyCounters.newMessages, legacyCounters.newPosts
    )

    /**
     * Builds a new legacy object on each call and copies the three counts into it.
     */
    fun toLegacyModel(): LegacyCounters {
        val legacyCounters = LegacyCounters()
        legacyCounters.newAvailableTasks = this.newAvailableTasks
        legacyCounters.newMessages = this.newMessages
        legacyCounters.newPosts = this.newPosts
        return legacyCounters
    }

    override fun describeContents() = 0

    /**
     * Writes the counts in the order tasks, messages, posts, and createFromParcel reads them back
     * by position. Reordering either side swaps the counts without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(newAvailableTasks)
        dest.writeInt(newMessages)
        dest.writeInt(newPosts)
    }

    companion object CREATOR : Parcelable.Creator<Counters> {
        /**
         * Arguments are evaluated left to right, so the three reads fill the constructor
         * parameters in the written order.
         */
        override fun createFromParcel(parcel: Parcel): Counters = with(parcel) {
            Counters(
                readInt(), readInt(), readInt()
            )
        }

        override fun newArray(size: Int): Array<Counters?> {
            return arrayOfNulls(size)
        }
    }
}
