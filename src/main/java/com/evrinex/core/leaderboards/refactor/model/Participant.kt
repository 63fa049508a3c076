/*
 * Flattens a leaderboard participant into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, and
 * the nested level is written and read through its own parcel methods.
 */
package com.evrinex.core.leaderboards.refactor.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.level.refactor.UserLevel

data class Participant(

    var id: Int = 0,
    var title: String? = null,
    var isOpen: Boolean = false,
    var participantCount: Int = 0,
    var avatar: String? = null,
    var externalId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var fullName: String? = null,
    var isOnline: Boolean = false,
    var level: UserLevel? = null,
    var customWidgetValue: String? = null

) : Parcelable {

    /**
     * Fields are written in constructor order because createFromParcel reads them back
     * positionally, and booleans go out as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(if (isOpen) 1 else 0)
        out.writeInt(participantCount)
        out.writeString(avatar)
        out.writeString(externalId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(fullName)
        out.writeInt(if (isOnline) 1 else 0)
        // A 0/1 marker goes before the level so the reader knows whether level data follows;
        // without it, a null level would leave the reader out of step with every later field.
        if(level == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            level?.writeToParcel(out, flags)
        }
        out.writeString(customWidgetValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<Participant> {

        /**
         * Each read fills the next constructor argument, so the argument order here must mirror
         * writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): Participant {
            return Participant(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if ((parcel.readInt() != 0)) UserLevel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Participant?> {
            return arrayOfNulls(size)
        }
    }
}
