/*
 * ChatDataStore that forwards each of the four chat calls to the ChatApi it was built with,
 * passing arguments unchanged and returning the ChatApi's Observable as is, without adding
 * threading, mapping or error handling.
 */
package com.evrinex.data.chat.repository.datasource;

import com.evrinex.data.chat.entity.ConversationBodyEntity;
import com.evrinex.data.chat.entity.ConversationEntity;
import com.evrinex.data.chat.entity.MessageBodyEntity;
import com.evrinex.data.chat.entity.MessageEntity;
import com.evrinex.data.chat.network.ChatApi;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

import io.reactivex.Observable;

public class CloudChatDataStore implements ChatDataStore {

    /**
     * Set once in the constructor; every method delegates to it, so the store holds no state of
     * its own.
     */
    private final ChatApi chatApi;

    /**
     * Construct a {@link ChatDataStore} based on connections to the api (Cloud).
     *  @param chatApi               The {@link ChatApi} implementation to use.
     */
    CloudChatDataStore(ChatApi chatApi) {
        this.chatApi=chatApi;
    }

    @Override
    public Observable<BaseHydraEntityCollection<MessageEntity>> getMessagesByConversationId(final int conversationId, final int page) {
        // The conversation id and page number go straight through; any paging rule or error comes
        // from ChatApi.
        return this.chatApi.getMessagesByConversationId(conversationId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<ConversationEntity>> getConversations(int page) {
        return this.chatApi.getConversations(page);
    }

    @Override
    public Observable<ConversationEntity> getOrCreateConversation(ConversationBodyEntity conversationBodyEntity) {
        return this.chatApi.getOrCreateConversation(conversationBodyEntity);
    }

    @Override
    public Observable<MessageEntity> sendMessageToConversation(final int conversationId, MessageBodyEntity messageBodyEntity) {
        return this.chatApi.sendMessageToConversation(conversationId, messageBodyEntity);
    }
}
