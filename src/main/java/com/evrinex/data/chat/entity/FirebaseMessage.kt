package com.evrinex.data.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.data.firebase.entity.CommonFirebaseResponse

data class FirebaseMessage(
    var data: FirebaseMessageData? = null,
    var message: FirebaseMessageData? = null
) : CommonFirebaseResponse(), Parcelable {

    /** The push's title, shown as the notification title. */
    var title: String? = null

    /**
     * The companion is named CREATOR so Android's Parcel lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<FirebaseMessage> {
        override fun createFromParcel(parcel: Parcel): FirebaseMessage =
            FirebaseMessage(
                (if (parcel.readInt() == 0) null else FirebaseMessageData.CREATOR.createFromParcel(
                    parcel
                )),
                (if (parcel.readInt() == 0) null else FirebaseMessageData.CREATOR.createFromParcel(
                    parcel
                ))
            ).apply { title = parcel.readString() }

        override fun newArray(size: Int): Array<FirebaseMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each data field is preceded by a 1 or 0 presence flag and the title follows as a
        // nullable string; createFromParcel reads flags and fields in this same order.
        if (data == null) out.writeInt(0)
        else {
            out.writeInt(1)
            data?.writeToParcel(out, flags)
        }

        if (message == null) out.writeInt(0)
        else {
            out.writeInt(1)
            message?.writeToParcel(out, flags)
        }

        out.writeString(title)
    }
}
