package com.evrinex.data.chat.network;

import com.evrinex.data.chat.entity.ConversationBodyEntity;
import com.evrinex.data.chat.entity.ConversationEntity;
import com.evrinex.data.chat.entity.MessageBodyEntity;
import com.evrinex.data.chat.entity.MessageEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;

import io.reactivex.Observable;

/**
 * Wraps a service built from this same interface. The annotations on ChatApi therefore drive the
 * real requests, and each method here simply forwards.
 */
public class ChatApiImpl implements ChatApi {

    private final ChatApi chatApi;

    ChatApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // The service is built once here and reused for every call. baseUrl fixes the host for
        // this instance's lifetime.
        chatApi = retrofitServiceCreator.createService(ChatApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<ConversationEntity>> getConversations(int page) {
        return chatApi.getConversations(page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<MessageEntity>> getMessagesByConversationId(
            int conversationId, int page) {
        return chatApi.getMessagesByConversationId(conversationId, page);
    }

    @Override
    public Observable<ConversationEntity> getOrCreateConversation(
            ConversationBodyEntity conversationBodyEntity) {
        return chatApi.getOrCreateConversation(conversationBodyEntity);
    }

    @Override
    public Observable<MessageEntity> sendMessageToConversation(
            int conversationId,
            MessageBodyEntity messageBodyEntity) {
        return chatApi.sendMessageToConversation(conversationId, messageBodyEntity);
    }
}
