/*
 * Describes a rank with its points, participant count, optional attribute strings and optional top
 * positions, and serialises it through a Parcel. The top positions are nested, since each Position
 * in turn embeds its Participant, so the whole tree is written and read in one pass in a fixed
 * order.
 */
package com.evrinex.core.leaderboards.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.common.model.BaseHydraItem

data class Rank(

    var rank: Int = 0,
    var points: Int = 0,
    var participantsCount: Int = 0,
    var dataAttributeValues: List<String>? = null,
    var topPositions: List<Position>? = null

) : BaseHydraItem(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rank)
        out.writeInt(points)
        out.writeInt(participantsCount)
        // writeStringList handles a null list itself, and createStringArrayList returns null for
        // it on reading.
        out.writeStringList(dataAttributeValues)
        if (topPositions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For two positions, the layout is marker 1, then count 2, then both Position blocks
            // in list order.
            out.writeInt(topPositions!!.size)
            topPositions!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rank> {
        override fun createFromParcel(parcel: Parcel): Rank {
            val rank = parcel.readInt()
            val points = parcel.readInt()
            val participantsCount = parcel.readInt()
            val dataAttributeValues = parcel.createStringArrayList()
            val topPositions: ArrayList<Position>?
            if (parcel.readInt() == 0) {
                topPositions = null
            } else {
                // Positions are written back to back after their count, without per-item markers
                val size = parcel.readInt()
                // The capacity comes from the written count, which also bounds the read loop.
                topPositions = ArrayList(size)
                for (i in 0 until size) {
                    topPositions.add(Position.createFromParcel(parcel))
                }
            }
            return Rank(rank, points, participantsCount, dataAttributeValues, topPositions)
        }

        override fun newArray(size: Int): Array<Rank?> {
            return arrayOfNulls(size)
        }
    }
}
