package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.repository.ChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetConversations from the held repository provider. No instance is kept, so every get()
 * call returns a separate use case object.
 */
public final class GetConversations_Factory implements Factory {
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * Stores the argument as given, with no null check. A null one fails only later, when get()
     * calls get() on it.
     */
    public GetConversations_Factory(Provider<ChatRepository> chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static GetConversations_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
        return new GetConversations_Factory(chatRepositoryProvider);
    }

    /**
     * Builds the use case straight from ready dependencies and ignores the held fields.
     */
    public static GetConversations newInstance(ChatRepository chatRepository) {
        return new GetConversations(chatRepository);
    }

    @Override
    public GetConversations get() {
        return newInstance(chatRepositoryProvider.get());
    }
}
