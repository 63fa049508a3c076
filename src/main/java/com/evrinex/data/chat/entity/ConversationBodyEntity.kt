package com.evrinex.data.chat.entity

import com.evrinex.core.chat.model.ConversationBody

/**
 * Builds the entity from the model's participants only.
 */
fun ConversationBody.toEntity(): ConversationBodyEntity {
    return ConversationBodyEntity(participants)
}

/**
 * The body of a request that opens (or finds) a conversation: the participants' ids.
 */
data class ConversationBodyEntity(
    var participants: List<String>? = null
)
