/*
 * Outcome of opening a conversation: its id, or an error message.
 */
package chat.state

sealed class ConversationResult {
    data class Success(val conversationId: Int) : ConversationResult()
    data class Error(val message: String?) : ConversationResult()
}
