/*
 * Provides ConversationEntityDataMapper wired with a user entity mapper and a message entity
 * mapper. Both are held as providers and resolved per get() call. newInstance() reaches the
 * package-private constructor from within the same package, and each get() returns a new mapper.
 */
package com.evrinex.data.chat.entity.mapper;

import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationEntityDataMapper_Factory implements Factory {
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

    public ConversationEntityDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
    }

    public static ConversationEntityDataMapper_Factory create(Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
        return new ConversationEntityDataMapper_Factory(userEntityDataMapperProvider, messageEntityDataMapperProvider);
    }

    /**
     * The user mapper comes first, then the message mapper, matching the constructor.
     */
    public static ConversationEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper, MessageEntityDataMapper messageEntityDataMapper) {
        return new ConversationEntityDataMapper(userEntityDataMapper, messageEntityDataMapper);
    }

    @Override
    public ConversationEntityDataMapper get() {
        // The user mapper provider is queried before the message mapper provider, on every call.
        return newInstance(userEntityDataMapperProvider.get(), messageEntityDataMapperProvider.get());
    }
}
