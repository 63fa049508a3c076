/*
 * Holds a comment body and an optional parent id, and lets Android pass it in a Parcel by writing
 * both strings and reading them back in the same order.
 */
package com.evrinex.core.comment.model

import android.os.Parcel
import android.os.Parcelable

data class CommentRequestBody(
    val parentHydraId: String?,
    val body: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentHydraId)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentRequestBody> {
            override fun createFromParcel(parcel: Parcel): CommentRequestBody {
                return CommentRequestBody(parcel)
            }

            override fun newArray(size: Int): Array<CommentRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
