/*
 * Sends a message body to one conversation through the chat repository on the IO dispatcher and
 * returns the repository's result unchanged. Callers use it like a function through its invoke
 * operator.
 */
package com.evrinex.core.chat.interactor

import com.evrinex.core.chat.model.Message
import com.evrinex.core.chat.model.MessageBody
import com.evrinex.core.chat.repository.ChatRepository
import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessage(private val repository: ChatRepository) {
    suspend operator fun invoke(conversationId: Int, message: MessageBody): ExecutionResult<Message> {
        return withContext(Dispatchers.IO) { repository.sendMessageToConversation(conversationId, message) }
    }
}
