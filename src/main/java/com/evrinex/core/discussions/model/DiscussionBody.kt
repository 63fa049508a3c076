/*
 * Carries the community ids, content and title used to create a discussion, and implements
 * Parcelable so it can be passed in a Parcel. The writer and the private constructor must keep the
 * same field order.
 */
package com.evrinex.core.discussions.model

import android.os.Parcel
import android.os.Parcelable

data class DiscussionBody(
    val communityIds: List<String>,
    val content: String,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussionBody> = object : Parcelable.Creator<DiscussionBody> {
            override fun createFromParcel(parcel: Parcel): DiscussionBody = DiscussionBody(parcel)
            override fun newArray(size: Int): Array<DiscussionBody?> = arrayOfNulls(size)
        }
    }

    /**
     * The !! calls throw if the list or either string reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(communityIds)
        out.writeString(content)
        out.writeString(title)
    }
}
