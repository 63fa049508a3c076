package com.evrinex.data.chat.repository;

import com.evrinex.core.chat.model.Conversation;
import com.evrinex.core.chat.model.ConversationBody;
import com.evrinex.core.chat.model.Message;
import com.evrinex.core.chat.model.MessageBody;
import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.data.chat.entity.ConversationBodyEntity;
import com.evrinex.data.chat.entity.MessageBodyEntity;
import com.evrinex.data.chat.entity.mapper.ConversationBodyDataMapper;
import com.evrinex.data.chat.entity.mapper.ConversationEntityCollectionDataMapper;
import com.evrinex.data.chat.entity.mapper.ConversationEntityDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageBodyDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageEntityCollectionDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageEntityDataMapper;
import com.evrinex.data.chat.repository.datasource.ChatDataStoreFactory;

import io.reactivex.Observable;

/**
 * Bridges core chat requests to the data store. Core bodies are mapped to entities going out, and
 * replies are mapped back to core models coming in.
 */
public class ChatDataRepository implements ChatRepository {

    private final ChatDataStoreFactory chatDataStoreFactory;
    private final ConversationEntityCollectionDataMapper conversationEntityCollectionDataMapper;
    private final ConversationBodyDataMapper conversationBodyDataMapper;
    private final MessageEntityCollectionDataMapper messageEntityCollectionDataMapper;
    private final MessageBodyDataMapper messageDataMapper;
    private final ConversationEntityDataMapper conversationEntityDataMapper;
    private final MessageEntityDataMapper messageEntityDataMapper;

    /**
     * Parameter order differs from field order: the conversation entity mapper comes before the
     * message collection mapper. The factory passes values by position, so keep both in step.
     */
    ChatDataRepository(
            ChatDataStoreFactory chatDataStoreFactory,
            ConversationEntityCollectionDataMapper conversationEntityCollectionDataMapper,
            ConversationBodyDataMapper conversationBodyDataMapper,
            ConversationEntityDataMapper conversationEntityDataMapper,
            MessageEntityCollectionDataMapper messageEntityCollectionDataMapper,
            MessageBodyDataMapper messageDataMapper,
            MessageEntityDataMapper messageEntityDataMapper) {
        this.chatDataStoreFactory = chatDataStoreFactory;
        this.conversationEntityCollectionDataMapper = conversationEntityCollectionDataMapper;
        this.conversationBodyDataMapper = conversationBodyDataMapper;
        this.conversationEntityDataMapper = conversationEntityDataMapper;
        this.messageEntityCollectionDataMapper = messageEntityCollectionDataMapper;
        this.messageDataMapper = messageDataMapper;
        this.messageEntityDataMapper = messageEntityDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<Conversation>> getConversations(int page) {
        // A data store is requested on every call and never cached, so each request uses whatever
        // create() returns at that moment.
        return chatDataStoreFactory.create()
                .getConversations(page)
                .map(conversationEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Message>> getMessagesByConversationId(
            int conversationId, int page) {
        return chatDataStoreFactory.create()
                .getMessagesByConversationId(conversationId, page)
                .map(messageEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<Conversation> getOrCreateConversation(ConversationBody body) {
        // The body is mapped when this method is called, before the stream is built. A failure
        // here is thrown to the caller instead of being delivered through the returned stream.
        final ConversationBodyEntity conversationBodyEntity =
                conversationBodyDataMapper.transform(body);
        return chatDataStoreFactory.create()
                .getOrCreateConversation(conversationBodyEntity)
                .map(conversationEntityDataMapper::transform);
    }

    @Override
    public Observable<Message> sendMessageToConversation(
            int conversationId,
            MessageBody body) {
        // As with conversations, the body is converted eagerly when this method runs, not when the
        // stream is consumed.
        final MessageBodyEntity messageBodyEntity =
                messageDataMapper.transform(body);
        return chatDataStoreFactory.create()
                .sendMessageToConversation(conversationId, messageBodyEntity)
                .map(messageEntityDataMapper::transform);
    }
}
