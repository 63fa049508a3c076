@file:JvmName("MessageEntityKt")

package com.evrinex.data.translate.entity

import com.evrinex.core.translate.model.Message

/**
 * Transform MessageEntity to Message
 */
fun MessageEntity.transform() = Message(
  key,
  value
)

/**
 * Extension method for transforming the list of MessageEntity object into list of Message object.
 */
fun List<MessageEntity>.transform(): List<Message> {
  // One Message per entry in the same order; null keys and values pass through unchanged.
  val list = mutableListOf<Message>()
  forEach {
    list.add(it.transform())
  }
  return list
}
