/*
 * Drives a chat conversation screen: it loads messages page by page, sends new messages and
 * toggles likes, and publishes each outcome through its own LiveData. Each network action runs in
 * viewModelScope, awaits a use case and maps the three ExecutionResult cases onto a matching
 * result type. API errors report modifiedResponse and network errors report errorMessage. The only
 * shared state is the page counter, which loadMessages reads and the paging methods advance before
 * loading again. List edits never mutate the caller's list: they copy it, change the copy and
 * publish it, either through chatItems or inside a like result.
 */
package chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.SingleLiveEvent

import chat.item.ChatMessageItem
import chat.item.ChatMessageItemMapper
import chat.item.withLoader
import chat.state.MessageResult
import chat.state.MessagesResult
import chat.state.SendMessageResult

import com.evrinex.core.chat.interactor.GetMessagesById
import com.evrinex.core.chat.interactor.SendMessage
import com.evrinex.core.chat.model.Message
import com.evrinex.core.chat.model.MessageBody
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.like.LikeMessage
import com.evrinex.core.like.UnlikeMessage
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

import kotlinx.coroutines.launch

class MessagesViewModel(
    private val getMessagesById: GetMessagesById,
    private val sendMessage: SendMessage,
    private val likeMessage: LikeMessage,
    private val unlikeMessage: UnlikeMessage,
    private val chatMessageMapper: ChatMessageItemMapper,
) : ScopedViewModel() {

    /**
     * Page number passed to getMessagesById. It starts at 1 and is only ever increased here, so a
     * page above 1 is what lets an empty response count as the end of the list.
     */
    private var page = 1

    val messagesState = MutableLiveData<MessagesResult>()
    val sendResultState = MutableLiveData<SendMessageResult>()
    val likeResultState = MutableLiveData<MessageResult>()
    /**
     * Receives a whole replacement list each time one of the prepend methods runs.
     */
    val chatItems = SingleLiveEvent<List<ChatMessageItem>>()

    /**
     * Maps the message to an item and publishes a new list with it at index 0, so [a, b] becomes
     * [new, a, b]; currentList itself is left unchanged.
     */
    fun prependMessage(currentList: List<ChatMessageItem>, message: Message) {
        val newList = currentList.toMutableList().apply {
            add(0, chatMessageMapper.createItem(message))
        }
        chatItems.setValue(newList)
    }

    /**
     * Same as prependMessage, but for an item that is already built, so no mapping is done.
     */
    fun prependItem(currentList: List<ChatMessageItem>, chatItem: ChatMessageItem) {
        val newList = currentList.toMutableList().apply {
            add(0, chatItem)
        }
        chatItems.setValue(newList)
    }

    /**
     * Calls unlikeMessage and, only on success, publishes the currentList snapshot with the item
     * at position marked unliked. The list is not looked up again after the call, so position must
     * still point at the same message when the call returns.
     */
    fun dislike(messageId: Int, position: Int, currentList: List<ChatMessageItem>) =
        viewModelScope.launch {
            when (val dislikeResult = unlikeMessage(messageId)) {
                is ExecutionResult.Success -> {
                    likeResultState.setValue(
                        MessageResult.Disliked(
                            updateLikeState(
                                position = position,
                                liked = false,
                                currentList = currentList
                            )
                        )
                    )
                }
                is ExecutionResult.ApiError -> {
                    likeResultState.setValue(MessageResult.Error(dislikeResult.modifiedResponse))
                }
                is ExecutionResult.NetworkError -> {
                    likeResultState.setValue(MessageResult.Error(dislikeResult.errorMessage))
                }
            }
        }

    /**
     * Same flow as dislike with liked set to true, publishing MessageResult.Liked on success.
     */
    fun like(messageId: Int, position: Int, currentList: List<ChatMessageItem>) =
        viewModelScope.launch {
            when (val likeResult = likeMessage(messageId)) {
                is ExecutionResult.Success -> {
                    likeResultState.setValue(
                        MessageResult.Liked(
                            updateLikeState(
                                position = position,
                                liked = true,
                                currentList = currentList
                            )
                        )
                    )
                }
                is ExecutionResult.ApiError -> {
                    likeResultState.setValue(MessageResult.Error(likeResult.modifiedResponse))
                }
                is ExecutionResult.NetworkError -> {
                    likeResultState.setValue(MessageResult.Error(likeResult.errorMessage))
                }
            }
        }

    /**
     * Fetches the page currently held in page. On success the messages are mapped to items and
     * passed through withLoader before being published, and an empty first page is still published
     * as Success.
     */
    fun loadMessages(conversationId: Int) = viewModelScope.launch {
        when (val result = getMessagesById(conversationId, page)) {
            is ExecutionResult.Success -> {
                // An empty page after the first one means there is nothing more to load
                if (page > 1 && result.data.isEmpty()) {
                    messagesState.setValue(MessagesResult.EndReached)
                    return@launch
                }

                val items = result.data.map(chatMessageMapper::createItem).withLoader()
                messagesState.setValue(MessagesResult.Success(items))
            }
            is ExecutionResult.ApiError -> {
                messagesState.setValue(MessagesResult.Error(result.modifiedResponse))
            }
            is ExecutionResult.NetworkError -> {
                messagesState.setValue(MessagesResult.Error(result.errorMessage))
            }
        }
    }

    /**
     * page must be increased before the call because loadMessages reads it when it starts. A
     * failed load leaves the counter at the new value.
     */
    fun loadNextPage(conversationId: Int) {
        page++
        loadMessages(conversationId)
    }

    fun reloadMessages(conversationId: Int) {
        page++
        loadMessages(conversationId)
    }

    /**
     * On success, the message returned by the use case is mapped into the item published through
     * sendResultState, not the local text.
     */
    fun sendMessage(conversationId: Int, message: String) =
        viewModelScope.launch {
            when (val result = sendMessage.invoke(conversationId, MessageBody(message))) {
                is ExecutionResult.Success -> {
                    sendResultState.setValue(
                        SendMessageResult.Success(
                            chatMessageMapper.createItem(result.data)
                        )
                    )
                }
                is ExecutionResult.ApiError -> {
                    sendResultState.setValue(SendMessageResult.Error(result.modifiedResponse))
                }
                is ExecutionResult.NetworkError -> {
                    sendResultState.setValue(SendMessageResult.Error(result.errorMessage))
                }
            }
        }

    /**
     * Returns a copy of currentList in which the item at position holds a copied message with
     * isLiked set, likesCount adjusted and isDisabled cleared. If that item has no message, the
     * unchanged copy is returned, and a position outside the list throws.
     */
    fun updateLikeState(
        position: Int,
        liked: Boolean,
        currentList: List<ChatMessageItem>
    ): List<ChatMessageItem> {
        val newList = currentList.toMutableList()
        newList[position].message?.copy()?.let {
            val messageToModify = it
            messageToModify.isLiked = liked
            // Liking adds one, and unliking subtracts one but never goes below zero: 3 becomes 2,
            // and 0 stays 0.
            messageToModify.likesCount = if (liked) {
                messageToModify.likesCount + 1
            } else {
                if (messageToModify.likesCount != 0) {
                    messageToModify.likesCount - 1
                } else {
                    0
                }
            }
            messageToModify.isDisabled = false
            // The item is replaced with a copy, so the item object in the caller's list is not
            // changed.
            newList[position] = newList[position].copy(message = messageToModify)
        }
        return newList
    }
}
