/*
 * Outcome of a like or dislike: the chat message items to show, or why it failed.
 */
package chat.state

import chat.item.ChatMessageItem

sealed class MessageResult {
    data class Liked(val items: List<ChatMessageItem>) : MessageResult()
    data class Disliked(val items: List<ChatMessageItem>) : MessageResult()
    data class Error(val message: String?) : MessageResult()
}
