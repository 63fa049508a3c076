/*
 * Holds one discussion with its author, communities, counts and per-user flags, and implements
 * Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel and the private
 * Parcel constructor must agree field by field. The nullable author and community list are each
 * preceded by a 0 or 1 presence marker, and the list is also preceded by its size. Booleans travel
 * as ints. Adding or reordering a field in only one of the two places shifts every later read out
 * of alignment.
 */
package com.evrinex.core.discussions.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.community.model.Community
import com.evrinex.core.user.refactor.model.User

/**
 * flagsCount, likesCount, isFlagged and isLiked are var, so they can be changed on an existing
 * instance; all other fields are fixed once built.
 */
data class Discussion(
    val hydraId: String?,
    val id: Int,
    val author: User?,
    val createdAt: String,
    val title: String,
    val content: String,
    var flagsCount: Int,
    val commentsCount: Int,
    var likesCount: Int,
    val communities: List<Community>?,
    val participantsCount: Int,
    var isFlagged: Boolean,
    var isLiked: Boolean,
    val isHeaderEnabled: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discussion> = object : Parcelable.Creator<Discussion> {
            override fun createFromParcel(parcel: Parcel): Discussion = Discussion(parcel)
            override fun newArray(size: Int): Array<Discussion?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. The !! on createdAt, title and content
     * assumes those strings were written non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) mutableListOf<Community>().apply {
            // This size is the count written right after the presence marker. For example, the
            // values 1 and 2 are followed by two Community records.
            repeat(parcel.readInt()) {
                add(Community.CREATOR.createFromParcel(parcel))
            }
        } else null,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hydraId)
        out.writeInt(id)
        if (author == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            author.writeToParcel(out, flags)
        }
        out.writeString(createdAt)
        out.writeString(title)
        out.writeString(content)
        out.writeInt(flagsCount)
        out.writeInt(commentsCount)
        out.writeInt(likesCount)
        if (communities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communities.size)
            communities.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(participantsCount)
        // Each boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (isFlagged) 1 else 0)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeInt(if (isHeaderEnabled) 1 else 0)
    }
}
