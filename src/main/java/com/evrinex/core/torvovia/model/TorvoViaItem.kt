/*
 * Holds one library entry (a folder, an item with an attached file, or neither) and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel emits the fields in
 * constructor order. The CREATOR rebuilds the item by reading them back in that same order through
 * the constructor's positional arguments. Nullable numbers, nested objects and lists are each
 * preceded by a 0/1 presence marker, while strings and the tag list rely on Parcel's own null
 * handling. Any field added, removed or reordered must change both sides identically, or every
 * later read is shifted.
 */
package com.evrinex.core.torvovia.model

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.community.model.Community
import com.evrinex.core.community.model.CommunityGroup
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.user.refactor.model.User
import kotlinx.parcelize.parcelableCreator

/**
 * Represents a d-library item: a folder, a file or a rallydoc
 */
data class TorvoViaItem constructor(
    var id: Int,
    var name: String? = null,
    var description: String? = null,
    var isFolder: Boolean = false,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var tags: List<String>? = null,
    var file: RWFile? = null,
    var ownerId: Int? = null,
    var parentId: Int? = null,
    var childrenCount: Int? = null,
    var childrenFilesCount: Int? = null,
    var childrenFoldersCount: Int? = null,
    var author: User? = null,
    var communities: MutableList<Community>? = null,
    var communityGroups: MutableList<CommunityGroup>? = null,
    var roles: MutableList<UserRole>? = null,
    var parentHydraId: String? = null,
    var isShareable: Boolean = false,
    var coverImage: String? = null
) : Parcelable {

    /**
     * Determines if the item has an attached file
     */
    fun isFile(): Boolean {
        // Only the presence of file counts here and isFolder is not consulted, so an item flagged
        // as a folder that also carries a file returns true as well.
        return file != null
    }

    /**
     * Determines if the item is neither a folder nor a file
     */
    fun isRallydoc(): Boolean {
        // True exactly when neither isFolder nor isFile() holds, so every item is either a folder,
        // a file holder, or a rallydoc.
        return !isFolder && file == null
    }

    override fun describeContents(): Int {
        // Zero signals that the flattened data contains no file descriptors.
        return 0

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        // Booleans go out as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (isFolder) 1 else 0)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeStringList(tags)
        // The nested file writes its own fields inline after the marker, so the RWFile creator on
        // the read side must consume exactly what this call produces.
        if (file == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            file!!.writeToParcel(out, flags)
        }
        // Each nullable number is a marker followed by the value only when present: ownerId 42
        // becomes 1, 42, while a null ownerId is just 0.
        if (ownerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ownerId!!)
        }

        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId!!)
        }

        if (childrenCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenCount!!)
        }

        if (childrenFilesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenFilesCount!!)
        }

        if (childrenFoldersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childrenFoldersCount!!)
        }

        if (author == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            author!!.writeToParcel(out, flags)
        }

        // Lists are written as marker, size, then each element in order. Two communities give 1,
        // 2, then both records. An empty but non-null list gives 1, 0 and is read back as an empty
        // list rather than null.
        if (communities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communities!!.size)
            for (community in communities!!) {
                community.writeToParcel(out, flags)
            }
        }

        if (communityGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(communityGroups!!.size)
            for (group in communityGroups!!) {
                group.writeToParcel(out, flags)
            }
        }

        if (roles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roles!!.size)
            for (role in roles!!) {
                role.writeToParcel(out, flags)
            }
        }

        // These three fields are written after all the lists and are read last by the creator.
        out.writeString(parentHydraId)
        out.writeInt(if (isShareable) 1 else 0)
        out.writeString(coverImage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TorvoViaItem> {
            override fun createFromParcel(parcel: Parcel): TorvoViaItem {
                // Kotlin evaluates arguments left to right, so each presence check runs
                // immediately before the value it guards, mirroring writeToParcel step for step.
                return TorvoViaItem(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else parcelableCreator<RWFile>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else {
                            // Preallocates the list with the written size and reads exactly that
                            // many records. A size of 0 yields an empty list.
                            val size = parcel.readInt()
                            val communities = ArrayList<Community>(size)
                            for (i in 0 until size) {
                                communities.add(Community.CREATOR.createFromParcel(parcel))
                            }
                            communities
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val communityGroups = ArrayList<CommunityGroup>(size)
                            for (i in 0 until size) {
                                communityGroups.add(CommunityGroup.CREATOR.createFromParcel(parcel))
                            }
                            communityGroups
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val roles = ArrayList<UserRole>(size)
                            for (i in 0 until size) {
                                roles.add(UserRole.CREATOR.createFromParcel(parcel))
                            }
                            roles
                        },
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TorvoViaItem?> {
                // Required by Parcelable.Creator for building typed arrays, and every slot starts
                // as null.
                return arrayOfNulls(size)
            }
        }
    }
}
