/*
 * Holds one comment with its optional task, discussion and author, plus mutable like, flag,
 * deletion, count and expansion state, and parcels itself by hand. writeToParcel and
 * createFromParcel must use the same field order, and each nullable nested object is preceded by
 * an int marker. Any new field has to be added to both in the same position.
 */
package com.evrinex.core.comment.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.task.refactor.model.Task

/**
 * hydraId is the only required field, so createFromParcel throws through !! if that string reads
 * back as null.
 */
data class Comment(
    val hydraId: String,
    val id: Int = 0,
    val threadHydraId: String? = null,
    val parentHydraId: String? = null,
    val task: Task? = null,
    val discussion: Discussion? = null,
    val author: Profile? = null,
    val createdAt: String? = null,
    val content: String? = null,
    var isFlagged: Boolean = false,
    var isLiked: Boolean = false,
    var isDeleted: Boolean = false,
    var childrenCount: Int = 0,
    var flagsCount: Int = 0,
    var likesCount: Int = 0,
    var isExpanded: Boolean = false,
    val isUploading: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false, because the reader turns them back
     * with != 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hydraId)
        out.writeInt(id)
        out.writeString(threadHydraId)
        out.writeString(parentHydraId)
        // The marker int, 1 for present and 0 for absent, lets the reader know whether Task's own
        // parcel data follows.
        if (task != null) {
            out.writeInt(1)
            task.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (discussion != null) {
            out.writeInt(1)
            discussion.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (author != null) {
            out.writeInt(1)
            author.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(createdAt)
        out.writeString(content)
        out.writeInt(if (isFlagged) 1 else 0)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(childrenCount)
        out.writeInt(flagsCount)
        out.writeInt(likesCount)
        out.writeInt(if (isExpanded) 1 else 0)
        out.writeInt(if (isUploading) 1 else 0)
    }

    /**
     * The companion is named CREATOR because Android looks up a Parcelable's creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Arguments are positional and read in the writer's order. For example, a 0 marker
            // skips Task.CREATOR and leaves task null, so the next int is the discussion marker.
            return Comment(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Task.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Discussion.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
