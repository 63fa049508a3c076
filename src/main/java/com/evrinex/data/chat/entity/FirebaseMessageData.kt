/*
 * Holds a pushed message's id, body, sender and conversation, and writes them to an Android Parcel
 * and reads them back through CREATOR.
 */
package com.evrinex.data.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.user.refactor.model.User

data class FirebaseMessageData(
    var id: Int = 0,
    val body: String? = null,
    var sender: User? = null,
    var conversation: FirebaseConversationData? = null
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Fields go out in a fixed order (int, string, Parcelable, Serializable), and createFromParcel
     * must read them in exactly this order or every later value is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(body)
        writeParcelable(sender, flags)
        writeSerializable(conversation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseMessageData> =
            object : Parcelable.Creator<FirebaseMessageData> {
                // readParcelable needs this class loader to resolve the sender's class; the cast
                // accepts null when no conversation was written.
                override fun createFromParcel(source: Parcel): FirebaseMessageData =
                    FirebaseMessageData(
                        source.readInt(),
                        source.readString(),
                        source.readParcelable(FirebaseMessageData::class.java.classLoader),
                        source.readSerializable() as FirebaseConversationData?
                    )

                override fun newArray(size: Int): Array<FirebaseMessageData?> = arrayOfNulls(size)
            }
    }
}
