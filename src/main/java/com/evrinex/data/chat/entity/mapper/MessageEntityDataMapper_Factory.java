package com.evrinex.data.chat.entity.mapper;

import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Lets outside code build MessageEntityDataMapper, whose constructor is package-private.
 */
public final class MessageEntityDataMapper_Factory implements Factory {
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    public MessageEntityDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    }

    public static MessageEntityDataMapper_Factory create(Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
        return new MessageEntityDataMapper_Factory(userEntityDataMapperProvider);
    }

    public static MessageEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper) {
        return new MessageEntityDataMapper(userEntityDataMapper);
    }

    @Override
    public MessageEntityDataMapper get() {
        // Each call asks the provider for a user mapper and returns a new mapper. No instance is
        // kept here.
        return newInstance(userEntityDataMapperProvider.get());
    }
}
