/*
 * Implements the chat repository on top of the network service. Each method wraps one service call
 * in apiCall and passes the response to toResource with a mapper that turns entities into core
 * models, so callers receive an ExecutionResult. Request bodies are converted with toEntity before
 * the call is made.
 */
package com.evrinex.data.chat.repository

import com.evrinex.core.chat.model.Conversation
import com.evrinex.core.chat.model.ConversationBody
import com.evrinex.core.chat.model.Message
import com.evrinex.core.chat.model.MessageBody
import com.evrinex.core.chat.repository.ChatRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.data.EvrinexService
import com.evrinex.data.chat.entity.toEntity
import com.evrinex.data.common.network.refactor.apiCall

class ChatRepositoryImpl(private val service: EvrinexService) : ChatRepository {

	override fun getConversations(): ExecutionResult<List<Conversation>> =
		apiCall { service.getConversations() }.toResource { collection ->
			collection.hydraCollection.map { it.toModel() }
				.filter {
					// Keeps only conversations with at least two participants, so a conversation
					// listing a single participant is dropped. An empty collection yields an empty
					// list.
					it.participants.size > 1
				}
		}

	override fun getMessagesByConversationId(
		conversationId: Int,
		page: Int,
	): ExecutionResult<List<Message>> =
		apiCall { service.getMessagesByConversationId(conversationId, page) }.toResource { collection ->
			collection.hydraCollection.map { it.toModel() }
		}

	override fun getOrCreateConversation(body: ConversationBody): ExecutionResult<Conversation> =
		apiCall { service.getOrCreateConversation(body.toEntity()) }.toResource { it.toModel() }

	override fun sendMessageToConversation(conversationId: Int, message: MessageBody): ExecutionResult<Message> =
		apiCall { service.sendMessageToConversation(conversationId, message.toEntity()) }.toResource { it.toModel() }

}
