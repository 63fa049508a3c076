/*
 * A loaded page of chat messages, the end of the messages, or an error message.
 */
package chat.state

import chat.item.ChatMessageItem

sealed class MessagesResult {
    data class Success(val items: List<ChatMessageItem>) : MessagesResult()
    object EndReached : MessagesResult()
    data class Error(val message: String?) : MessagesResult()
}
