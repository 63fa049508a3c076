package chatevent

import com.evrinex.core.chat.model.Conversation

/**
 * What the conversations list hears from its view model: the loaded conversations, or why loading
 * failed.
 */
sealed class ConversationEvent {
    data class Loaded(val items: List<Conversation>) : ConversationEvent()
    data class Failed(val message: String?) : ConversationEvent()
}
