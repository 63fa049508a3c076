/*
 * Declares the chat data operations a source must supply, each returned as an RxJava Observable:
 * paged lists of messages for one conversation or of conversations, one conversation got or
 * created from a request body, and one message sent to a conversation.
 */
package com.evrinex.data.chat.repository.datasource;

import com.evrinex.data.chat.entity.ConversationBodyEntity;
import com.evrinex.data.chat.entity.ConversationEntity;
import com.evrinex.data.chat.entity.MessageBodyEntity;
import com.evrinex.data.chat.entity.MessageEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

import io.reactivex.Observable;

public interface ChatDataStore {
    Observable<BaseHydraEntityCollection<MessageEntity>> getMessagesByConversationId( int conversationId, int page );

    Observable<BaseHydraEntityCollection<ConversationEntity>> getConversations(int page);

    Observable<ConversationEntity> getOrCreateConversation(final ConversationBodyEntity conversationBodyEntity);

    Observable<MessageEntity> sendMessageToConversation( int conversationId, final MessageBodyEntity messageBodyEntity );
}
