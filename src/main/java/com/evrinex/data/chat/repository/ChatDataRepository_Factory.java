package com.evrinex.data.chat.repository;

import com.evrinex.data.chat.entity.mapper.ConversationBodyDataMapper;
import com.evrinex.data.chat.entity.mapper.ConversationEntityCollectionDataMapper;
import com.evrinex.data.chat.entity.mapper.ConversationEntityDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageBodyDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageEntityCollectionDataMapper;
import com.evrinex.data.chat.entity.mapper.MessageEntityDataMapper;
import com.evrinex.data.chat.repository.datasource.ChatDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatDataRepository, whose constructor is package-private, from outside its package. It
 * holds one provider per constructor argument.
 */
public final class ChatDataRepository_Factory implements Factory {
    private final Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider;
    private final Provider<ConversationEntityCollectionDataMapper> conversationEntityCollectionDataMapperProvider;
    private final Provider<ConversationBodyDataMapper> conversationBodyDataMapperProvider;
    private final Provider<ConversationEntityDataMapper> conversationEntityDataMapperProvider;
    private final Provider<MessageEntityCollectionDataMapper> messageEntityCollectionDataMapperProvider;
    private final Provider<MessageBodyDataMapper> messageDataMapperProvider;
    private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

    /**
     * Parameters follow the ChatDataRepository constructor order, not its field order. The
     * conversation entity mapper comes before the message collection mapper.
     */
    public ChatDataRepository_Factory(
            Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider,
            Provider<ConversationEntityCollectionDataMapper> conversationEntityCollectionDataMapperProvider,
            Provider<ConversationBodyDataMapper> conversationBodyDataMapperProvider,
            Provider<ConversationEntityDataMapper> conversationEntityDataMapperProvider,
            Provider<MessageEntityCollectionDataMapper> messageEntityCollectionDataMapperProvider,
            Provider<MessageBodyDataMapper> messageDataMapperProvider,
            Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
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
            Provider<ChatDataStoreFactory> chatDataStoreFactoryProvider,
            Provider<ConversationEntityCollectionDataMapper> conversationEntityCollectionDataMapperProvider,
            Provider<ConversationBodyDataMapper> conversationBodyDataMapperProvider,
            Provider<ConversationEntityDataMapper> conversationEntityDataMapperProvider,
            Provider<MessageEntityCollectionDataMapper> messageEntityCollectionDataMapperProvider,
            Provider<MessageBodyDataMapper> messageDataMapperProvider,
            Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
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
