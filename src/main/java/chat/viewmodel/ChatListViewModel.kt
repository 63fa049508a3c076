/*
 * Runs the conversations query in viewModelScope and publishes its outcome on a shared flow as a
 * ConversationEvent.
 */
package chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatevent.ConversationEvent
import com.evrinex.core.chat.interactor.GetConversations
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Loads the user's conversations; each refresh sends one Loaded or Failed event.
 */
class ChatListViewModel(private val getConversations: GetConversations) : ViewModel() {

    /**
     * replay = 1 keeps the latest event, so a collector that subscribes after a refresh still gets
     * it, but never an older one.
     */
    private val _events = MutableSharedFlow<ConversationEvent>(replay = 1)
    val events: SharedFlow<ConversationEvent> = _events

    fun refresh() {
        viewModelScope.launch {
            // Both error kinds become Failed, carrying the API's modifiedResponse or the network
            // errorMessage.
            when (val result = getConversations()) {
                is ExecutionResult.Success -> _events.emit(ConversationEvent.Loaded(result.data))
                is ExecutionResult.ApiError -> _events.emit(ConversationEvent.Failed(result.modifiedResponse))
                is ExecutionResult.NetworkError -> _events.emit(ConversationEvent.Failed(result.errorMessage))
            }
        }
    }
}
