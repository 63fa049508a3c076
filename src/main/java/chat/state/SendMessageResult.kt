/*
 * The sent chat message item, or why sending failed.
 */
package chat.state

import chat.item.ChatMessageItem

sealed class SendMessageResult {
    data class Success(val item: ChatMessageItem) : SendMessageResult()
    data class Error(val message: String?) : SendMessageResult()
}
