/*
 * Holds one chat message with its sender, text, timestamp and its read, like and disabled flags,
 * and copies it into an Android Parcel and back by hand. isLiked, likesCount and isDisabled are
 * var, so an existing instance can be changed in place. createFromParcel must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.evrinex.core.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.user.refactor.model.User

data class Message(
    val id: Int = 0,
    val sender: User?,
    val messageBody: String?,
    val createdAt: String? = null,
    val isRead: Boolean = false,
    val conversationHydraId: String? = null,
    var isLiked: Boolean = false,
    var likesCount: Int = 0,
    var isDisabled: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A leading 0 or 1 int tells createFromParcel whether a User entry follows.
        if (sender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sender.writeToParcel(out, flags)
        }

        // writeString accepts null, so the nullable text fields come back as null without a
        // separate marker.
        out.writeString(messageBody)
        out.writeString(createdAt)
        // Booleans are written as 1 or 0 and read back as != 0, so any non-zero int reads as true.
        out.writeInt(if (isRead) 1 else 0)
        out.writeString(conversationHydraId)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeInt(likesCount)
        out.writeInt(if (isDisabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            val id = parcel.readInt()
            val sender = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            val messageBody = parcel.readString()
            val createdAt = parcel.readString()
            val isRead = parcel.readInt() != 0
            val conversationHydraId = parcel.readString()
            val isLiked = parcel.readInt() != 0
            val likesCount = parcel.readInt()
            val isDisabled = parcel.readInt() != 0
            return Message(
                id,
                sender,
                messageBody,
                createdAt,
                isRead,
                conversationHydraId,
                isLiked,
                likesCount,
                isDisabled
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
