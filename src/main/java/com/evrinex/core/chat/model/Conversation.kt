/*
 * Holds one chat conversation and copies it into an Android Parcel and back by hand. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, because a Parcel carries
 * no field names. Nested User and Message values use their own parcel code.
 */
package com.evrinex.core.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.user.refactor.model.User

data class Conversation(
    val id: Int = 0,
    val title: String = "",
    val creator: User? = null,
    val participants: List<User> = emptyList(),
    val lastMessage: Message? = null,
    val unreadMessagesCount: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        // A 0 or 1 int marks whether a creator follows, and createFromParcel checks it before
        // calling User.CREATOR; a null creator writes only 0.
        if (creator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            creator.writeToParcel(out, flags)
        }

        // The count goes first so the reader knows how many User entries to read back; an empty
        // list writes just 0.
        out.writeInt(participants.count())
        for (participant in participants) {
            participant.writeToParcel(out, flags)
        }

        if (lastMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastMessage.writeToParcel(out, flags)
        }
        out.writeInt(unreadMessagesCount)
    }

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            val id = parcel.readInt()
            // writeToParcel writes the title, which is never null, so this !! can only fail on a
            // parcel this class did not write.
            val title = parcel.readString()!!
            val creator = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            val participantsCount = parcel.readInt()
            val participants = ArrayList<User>(participantsCount)
            for (i in 0 until participantsCount) {
                participants.add(User.CREATOR.createFromParcel(parcel))
            }
            val lastMessage = if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel)
            val unreadMessagesCount = parcel.readInt()
            return Conversation(id, title, creator, participants, lastMessage, unreadMessagesCount)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }
}
