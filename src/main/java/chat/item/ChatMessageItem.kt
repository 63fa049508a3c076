/*
 * One chat list row: either a message or a loader placeholder.
 */
package chat.item

import com.evrinex.core.chat.model.Message

data class ChatMessageItem(
  val message: Message? = null,
  val isLoader: Boolean,
  val isMyMessage: Boolean = false,
  val likesEnabled: Boolean = false,
)
