package com.evrinex.data.chat.repository;

import com.evrinex.data.chat.entity.mapper.ConversationBodyDataMapper;
import com.evrinex.data.chat.entity.mapper.ConversationEntityCollectionDataMapper;
import com.evrinex.data.chat.entity.mapper.ConversationEntityDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageBodyDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageEntityCollectionDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageEntityDataMapper;
import com.evrinex.data.chat.repository.datasource.ChatDataStoreFactory;

import n9.a_2;

/**
 * Builds ChatDataRepository, whose constructor is package-private, from outside its package. It
 * holds one provider per constructor argument.
 */
public final class ChatDataRepository_Factory implements a_2 {
    private final a_2<ChatDataStoreFactory> chatDataStoreFactoryProvider;
    private final a_2<ConversationEntityCollectionDataMapper> conversationEntityCollectionDataMapperProvider;
    private final a_2<ConversationBodyDataMapper> conversationBodyDataMapperProvider;
    private final a_2<ConversationEntityDataMapper> conversationEntityDataMapperProvider;
    private final a_2<MessageEntityCollectionDataMapper> messageEntityCollectionDataMapperProvider;
    private final a_2<MessageBodyDataMapper> messageDataMapperProvider;
    private final a_2<MessageEntityDataMapper> messageEntityDataMapperProvider;

    /**
     * Parameters follow the ChatDataRepository constructor order, not its field order. The
     * conversation entity mapper comes before the message collection mapper.
     */
    public ChatDataRepository_Factory(
            a_2<ChatDataStoreFactory> chatDataStoreFactoryProvider,
            a_2<ConversationEntityCollectionDataMapper> conversationEntityCollectionDataMapperProvider,
            a_2<ConversationBodyDataMapper> conversationBodyDataMapperProvider,
            a_2<ConversationEntityDataMapper> conversationEntityDataMapperProvider,
            a_2<MessageEntityCollectionDataMapper> messageEntityCollectionDataMapperProvider,
            a_2<MessageBodyDataMapper> messageDataMapperProvider,
            a_2<MessageEntityDataMapper> messageEntityDataMapperProvider) {
        this.chatDataStoreFactoryProvider = chatDataStoreFactoryProvider;
        this.conversationEntityCollectionDataMapperProvider = conversationEntityCollectionDataMapperProvider;
        this.conversationBodyDataMapperProvider = conversationBodyDataMapperProvider;
        this.conversationEntityDataMapperProvider = conversationEntityDataMapperProvider;
        this.messageEntityCollectionDataMapperProvider = messageEntityCollectionDataMapperProvider;
        this.messageDataMapperProvider = messageDataMapperProvider;
        this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
    }

    /**
     * Only wraps the providers. Nothing is fetched until get() runs.
     */
    public static ChatDataRepository_Factory create(
            a_2<ChatDataStoreFactory> chatDataStoreFactoryProvider,
            a_2<ConversationEntityCollectionDataMapper> conversationEntityCollectionDataMapperProvider,
            a_2<ConversationBodyDataMapper> conversationBodyDataMapperProvider,
            a_2<ConversationEntityDataMapper> conversationEntityDataMapperProvider,
            a_2<MessageEntityCollectionDataMapper> messageEntityCollectionDataMapperProvider,
            a_2<MessageBodyDataMapper> messageDataMapperProvider,
            a_2<MessageEntityDataMapper> messageEntityDataMapperProvider) {
        return new ChatDataRepository_Factory(
                chatDataStoreFactoryProvider,
                conversationEntityCollectionDataMapperProvider,
                conversationBodyDataMapperProvider,
                conversationEntityDataMapperProvider,
                messageEntityCollectionDataMapperProvider,
                messageDataMapperProvider,
                messageEntityDataMapperProvider);
    }

    /**
     * Arguments go to the constructor by position. Each has a distinct type, so a mismatch fails
     * to compile instead of silently swapping mappers.
     */
    public static ChatDataRepository newInstance(
            ChatDataStoreFactory chatDataStoreFactory,
            ConversationEntityCollectionDataMapper conversationEntityCollectionDataMapper,
            ConversationBodyDataMapper conversationBodyDataMapper,
            ConversationEntityDataMapper conversationEntityDataMapper,
            MessageEntityCollectionDataMapper messageEntityCollectionDataMapper,
            MessageBodyDataMapper messageDataMapper,
            MessageEntityDataMapper messageEntityDataMapper) {
        return new ChatDataRepository(
                chatDataStoreFactory,
                conversationEntityCollectionDataMapper,
                conversationBodyDataMapper,
                conversationEntityDataMapper,
                messageEntityCollectionDataMapper,
                messageDataMapper,
                messageEntityDataMapper);
    }

    @Override
    public ChatDataRepository get() {
        // Every provider is queried on each get(), so each call yields a new repository with
        // whatever instances the providers return at that moment. The get() calls run in the same
        // order as the constructor parameters.
        return newInstance(
                chatDataStoreFactoryProvider.get(),
                conversationEntityCollectionDataMapperProvider.get(),
                conversationBodyDataMapperProvider.get(),
                conversationEntityDataMapperProvider.get(),
                messageEntityCollectionDataMapperProvider.get(),
                messageDataMapperProvider.get(),
                messageEntityDataMapperProvider.get());
    }
}
