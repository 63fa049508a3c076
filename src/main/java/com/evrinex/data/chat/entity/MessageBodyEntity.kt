package com.evrinex.data.chat.entity

import com.evrinex.core.chat.model.MessageBody

/**
 * Builds the entity from the model's body text only.
 */
fun MessageBody.toEntity(): MessageBodyEntity {
    return MessageBodyEntity(this.body)
}

/**
 * The body of a request that sends a message.
 */
data class MessageBodyEntity(
    var body: String? = null
)
