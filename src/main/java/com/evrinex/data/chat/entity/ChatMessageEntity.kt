/*
 * Maps a chat message from the server, where every field but the id may be null, into the core
 * Message model, replacing missing read and like flags with false, a missing conversation with an
 * empty string and a missing count with zero.
 */
package com.evrinex.data.chat.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.chat.model.Message
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.user.refactor.entity.UserEntity

data class ChatMessageEntity(
    @SerializedName("@id")
    val id: String,
    val sender: UserEntity?,
    val body: String?,
    val created_at: String?,
    val read: Boolean?,
    val conversation: String?,
    val is_liked_by_you: Boolean?,
    val likes_count: Int?
) {

    fun toModel(): Message {
        // The id is an IRI; the numeric id is its last path segment
        val startIndex = id.lastIndexOf("/") + 1
        // For "x/42", startIndex is 2 and the result is 42; with no slash, lastIndexOf is -1, so
        // the whole id is parsed, and a non-numeric segment makes toInt throw.
        val idEntity = id.substring(startIndex).toInt()
        val senderEntity: User? = sender?.toModel()
        val readEntity = read ?: false
        val conversationEntity = conversation ?: ""
        val isLikedByYou = is_liked_by_you ?: false
        val likesCount = likes_count ?: 0

        // Body and created_at stay nullable; the last argument is always false here.
        return Message(
            idEntity,
            senderEntity,
            body,
            created_at,
            readEntity,
            conversationEntity,
            isLikedByYou,
            likesCount,
            false
        )
    }
}
