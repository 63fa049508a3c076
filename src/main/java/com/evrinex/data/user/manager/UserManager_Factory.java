/*
 * Creates UserManager instances for dependency injection from three providers: the stored-user
 * reader, the serializer and the entity mapper. On every call, get asks each provider for a value,
 * in reader, serializer, mapper order. It then builds a new UserManager and keeps no instance
 * between calls.
 */
package com.evrinex.data.user.manager;

import javax.inject.Provider;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.user.cache.DBUserReader;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

public final class UserManager_Factory implements Provider {private final Provider<DBUserReader> userReaderProvider;

private final Provider<Serializer> serializerProvider;

private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

public UserManager_Factory(Provider<DBUserReader> userReaderProvider,
                           Provider<Serializer> serializerProvider,
                           Provider<UserEntityDataMapper> userEntityDataMapperProvider)
{
    this.userReaderProvider = userReaderProvider; this.serializerProvider = serializerProvider; this.userEntityDataMapperProvider = userEntityDataMapperProvider; }

@Override
public UserManager get() {
    return newInstance(userReaderProvider.get(), serializerProvider.get(), userEntityDataMapperProvider.get());
}

public static UserManager_Factory create(Provider<DBUserReader> userReaderProvider, Provider<Serializer> serializerProvider, Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
    return new UserManager_Factory(userReaderProvider, serializerProvider, userEntityDataMapperProvider);
}

/**
 * Shared by get and by callers that already hold the three dependencies; it forwards them
 * unchanged to the package-private constructor.
 */
public static UserManager newInstance(DBUserReader userReader, Serializer serializer, UserEntityDataMapper userEntityDataMapper) {
    return new UserManager(userReader, serializer, userEntityDataMapper);
}}
