/*
 * Holds one leaderboard row (position, participant, direction and participant type) and moves it
 * through a Parcel, writing the participant's own parcel data inline after a presence marker.
 */
package com.evrinex.core.leaderboards.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.common.model.BaseHydraItem

data class Position(

    var position: Int = 0,
    var participant: Participant? = null,
    var direction: Int = 0,
    var participantType: Leaderboard.ParticipantType? = null

) : BaseHydraItem(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        // Each nullable member is preceded by 0 for null or 1 for present.
        if (participant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The participant's fields are written straight into this parcel, so its reader must
            // run at exactly this point when reading.
            participant!!.writeToParcel(out, flags)
        }
        out.writeInt(direction)
        if (participantType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels by its name, and on reading, valueOf throws if that name matches no
            // constant.
            out.writeString(participantType!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<Position> {

        override fun createFromParcel(parcel: Parcel): Position {
            return Position(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Participant.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Leaderboard.ParticipantType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
