/*
 * Backs a recipient picker: it loads teammates page by page, optionally filtered by searchQuery,
 * and opens a conversation with a chosen recipient. The page counter and searchQuery together
 * decide what loadRecipients asks getTeammates for. reset and refreshRecipients set them before
 * loading, while loadNextPage advances the page. Teammate results go to recipientsState, and
 * conversation results go to conversationResult.
 */
package chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.SingleLiveEvent

import chat.item.toRecipientItem
import chat.item.withLoader
import chat.state.ConversationResult
import chat.state.RecipientsResult

import com.evrinex.core.chat.interactor.GetOrCreateConversation
import com.evrinex.core.chat.model.ConversationBody
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.interactor.GetTeammates
import com.evrinex.core.user.refactor.model.User
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

import kotlinx.coroutines.launch

class RecipientsViewModel(
    private val getTeammates: GetTeammates,
    private val getOrCreateConversation: GetOrCreateConversation
) : ScopedViewModel() {

    /**
     * Read on every load, so a change takes effect on the next loadRecipients, loadNextPage or
     * refreshRecipients call.
     */
    var searchQuery: String? = null

    private var page = 1

    val recipientsState = MutableLiveData<RecipientsResult>()

    val conversationResult = SingleLiveEvent<ConversationResult>()

    /**
     * Clears both the page and the query before loading, so page 1 is fetched without the previous
     * search.
     */
    fun reset() {
        page = 1
        searchQuery = null
        loadRecipients()
    }

    /**
     * Users are mapped to recipient items and passed through withLoader. An empty first page is
     * still published as Success, and only later empty pages produce EndReached.
     */
    fun loadRecipients() = viewModelScope.launch {
        when (val result = getTeammates(page, searchQuery)) {
            is ExecutionResult.Success -> {
                // An empty page after the first one means there is nothing more to load
                if (page > 1 && result.data.isEmpty()) {
                    recipientsState.setValue(RecipientsResult.EndReached)
                    return@launch
                }

                val items = result.data.map(User::toRecipientItem).withLoader()
                recipientsState.setValue(RecipientsResult.Success(items))
            }
            is ExecutionResult.ApiError -> recipientsState.setValue(
                RecipientsResult.Error(result.modifiedResponse)
            )
            is ExecutionResult.NetworkError -> recipientsState.setValue(
                RecipientsResult.Error(result.errorMessage)
            )
        }
    }

    /**
     * Advancing page before loading is required because loadRecipients reads it when it starts.
     */
    fun loadNextPage() {
        page++
        loadRecipients()
    }

    /**
     * Unlike reset, this keeps searchQuery, so the current filter is reloaded from page 1.
     */
    fun refreshRecipients() {
        page = 1
        loadRecipients()
    }

    /**
     * Only the id of the returned conversation is passed on, inside ConversationResult.Success.
     */
    fun startConversation(conversationBody: ConversationBody) = viewModelScope.launch {
        when (val result = getOrCreateConversation.execute(conversationBody)) {
            is ExecutionResult.Success -> {
                val conversationId = result.data.id
                conversationResult.setValue(
                    ConversationResult.Success(conversationId)
                )
            }
            is ExecutionResult.ApiError -> {
                conversationResult.setValue(ConversationResult.Error(result.modifiedResponse))
            }
            is ExecutionResult.NetworkError -> {
                conversationResult.setValue(ConversationResult.Error(result.errorMessage))
            }
        }
    }

}
