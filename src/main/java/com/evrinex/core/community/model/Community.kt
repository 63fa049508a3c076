/*
 * Holds one community's fields and makes them Parcelable so the object can travel in Android
 * bundles and intents. writeToParcel and CREATOR must stay in step, field for field and in the
 * same order; nullable childrenCount and communityGroup are each preceded by a 0/1 presence flag.
 */
package com.evrinex.core.community.model

import android.os.Parcel
import android.os.Parcelable

data class Community(
    val hydraId: String,
    val id: Int,
    val title: String,
    val description: String?,
    val isOpen: Boolean,
    val externalId: String?,
    val childrenCount: Int?,
    val participantsCount: Int,
    val communityGroup: CommunityGroup?,
    val avatar: String?,
    val isHeaderEnabled: Boolean,
    var isChecked: Boolean,
    val cover: String?,
    val displayParticipants: Boolean
) : Parcelable {

    /**
     * Copies every field of another instance; communityGroup stays the same reference, while
     * isChecked can then change independently.
     */
    constructor(community: Community) : this(
        community.hydraId,
        community.id,
        community.title,
        community.description,
        community.isOpen,
        community.externalId,
        community.childrenCount,
        community.participantsCount,
        community.communityGroup,
        community.avatar,
        community.isHeaderEnabled,
        community.isChecked,
        community.cover,
        community.displayParticipants
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(hydraId)
        writeInt(id)
        writeString(title)
        writeString(description)
        // Booleans are written as 1 or 0; reading treats any nonzero int as true.
        writeInt(if (isOpen) 1 else 0)
        writeString(externalId)
        // Null writes only 0, while a count of 5 writes 1 then 5, telling the reader whether a
        // second int follows.
        if (childrenCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(childrenCount)
        }
        writeInt(participantsCount)
        if (communityGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The group writes its fields inline after the flag, which is why CREATOR reads them
            // with CommunityGroup.CREATOR at the same position.
            communityGroup.writeToParcel(out, flags)
        }
        writeString(avatar)
        writeInt(if (isHeaderEnabled) 1 else 0)
        writeInt(if (isChecked) 1 else 0)
        writeString(cover)
        writeInt(if (displayParticipants) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Community> {
            // hydraId and title use !!, so a null string at those positions makes reading throw.
            override fun createFromParcel(parcel: Parcel) = Community(
                hydraId = parcel.readString()!!,
                id = parcel.readInt(),
                title = parcel.readString()!!,
                description = parcel.readString(),
                isOpen = parcel.readInt() != 0,
                externalId = parcel.readString(),
                childrenCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                participantsCount = parcel.readInt(),
                communityGroup = if (parcel.readInt() != 0) CommunityGroup.CREATOR.createFromParcel(parcel) else null,
                avatar = parcel.readString(),
                isHeaderEnabled = parcel.readInt() != 0,
                isChecked = parcel.readInt() != 0,
                cover = parcel.readString(),
                displayParticipants = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Community>(size)
        }
    }
}
