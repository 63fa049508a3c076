/*
 * Converts a conversation from the server into the core Conversation model, defaulting a missing
 * title to an empty string, missing participants to an empty list and a missing unread count to
 * zero, while nested users and the last message use their own toModel methods.
 */
package com.evrinex.data.chat.entity

import com.evrinex.core.chat.model.Conversation
import com.evrinex.core.chat.model.Message
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.user.refactor.entity.UserEntity

data class ConversationEntity(
    val id: Int,
    val title: String?,
    val creator: UserEntity?,
    val participants: List<UserEntity>?,
    val last_message: ChatMessageEntity?,
    val unread_messages_count: Int?
) {

    fun toModel(): Conversation {
        val titleEntity = this.title ?: ""
        val creatorEntity = this.creator?.toModel()
        val participantsEntity: List<User> =
            this.participants?.map { it.toModel() } ?: ArrayList()
        // If the last message's id ends in a non-numeric segment, this throws and the whole
        // conversion fails.
        val lastMessageEntity: Message? = this.last_message?.toModel()
        val unreadMessagesCountEntity: Int = this.unread_messages_count ?: 0

        return Conversation(
            this.id,
            titleEntity,
            creatorEntity,
            participantsEntity,
            lastMessageEntity,
            unreadMessagesCountEntity
        )
    }
}
