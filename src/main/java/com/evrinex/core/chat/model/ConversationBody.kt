package com.evrinex.core.chat.model

/**
 * Request to find or start the conversation of these participants (user IRIs).
 */
data class ConversationBody(
    var participants: List<String>
)
