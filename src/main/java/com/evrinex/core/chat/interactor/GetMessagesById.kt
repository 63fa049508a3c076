/*
 * Loads one page of messages for a conversation from the chat repository on the IO dispatcher. The
 * conversation id and page number pass through unchanged, and the repository's result is returned
 * as is.
 */
package com.evrinex.core.chat.interactor

import com.evrinex.core.chat.model.Message
import com.evrinex.core.chat.repository.ChatRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMessagesById(private val repository: ChatRepository) {
    suspend operator fun invoke(conversationId: Int, page: Int): ExecutionResult<List<Message>> {
        return withContext(Dispatchers.IO) { repository.getMessagesByConversationId(conversationId, page) }    }
}
