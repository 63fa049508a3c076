/*
 * Holds one leaderboard's descriptive fields, ranked entries and community filters, and carries
 * them across Android Parcels. writeToParcel writes every field in a fixed order and puts an int
 * flag before each enum and most nullable lists or objects: 0 means null, 1 means a value follows.
 * CREATOR.createFromParcel reads the same sequence back, so the two methods must change together.
 * Ranks use Rank's own parcel code, and filters use Java serialization.
 */
package com.evrinex.core.leaderboards.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.community.model.CommunityFilter

data class Leaderboard(
    var id: String? = null,
    var leaderboardType: LeaderboardType? = null,
    var participantType: ParticipantType? = null,
    var title: String? = null,
    var leaderboardTitle: String? = null,
    var communityTitle: String? = null,
    var description: String? = null,
    var cover: String? = null,
    var topRanks: List<Rank>? = null,
    var currentUserRank: Rank? = null,
    var dataAttributes: List<String>? = null,
    var communityFilters: List<CommunityFilter>? = null
) : Parcelable {

    enum class LeaderboardType {
        TYPE_ATTRIBUTE,
        TYPE_POINTS,
        TYPE_UNKNOWN
    }

    enum class ParticipantType {
        TYPE_USER,
        TYPE_COMMUNITY,
        TYPE_ATTRIBUTE,
        TYPE_UNKNOWN
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name, so on read valueOf throws if a constant has been renamed or
     * removed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        if (leaderboardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(leaderboardType!!.name)
        }
        if (participantType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(participantType!!.name)
        }
        out.writeString(title)
        out.writeString(leaderboardTitle)
        out.writeString(communityTitle)
        out.writeString(description)
        out.writeString(cover)
        if (topRanks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader knows how many Rank records to
            // read. An empty list writes 1 then 0 and reads back as an empty list, not null.
            out.writeInt(topRanks!!.size)
            for (rank in topRanks!!) {
                rank.writeToParcel(out, flags)
            }
        }
        if (currentUserRank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currentUserRank!!.writeToParcel(out, flags)
        }
        // This field has no flag of its own: writeStringList records null itself, and
        // createStringArrayList turns it back into null.
        out.writeStringList(dataAttributes)
        if (communityFilters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communityFilters!!.size)
            for (filter in communityFilters!!) {
                out.writeSerializable(filter)
            }
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<Leaderboard> = object : Parcelable.Creator<Leaderboard> {
            override fun createFromParcel(parcel: Parcel): Leaderboard {
                // Kotlin evaluates arguments left to right, which matches the write order. Each
                // readInt() flag is used up before the value it guards.
                return Leaderboard(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else LeaderboardType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else ParticipantType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // Each Rank reads exactly what its own writeToParcel wrote, leaving the
                        // parcel positioned at the next field.
                        Rank.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                        .toList(),
                    if (parcel.readInt() == 0) null else Rank.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { parcel.readSerializable() as CommunityFilter }
                        .toList()
                )
            }

            // Returns an array of nulls with the requested size.
            override fun newArray(i: Int): Array<Leaderboard?> {
                return arrayOfNulls(i)
            }
        }
    }
}
