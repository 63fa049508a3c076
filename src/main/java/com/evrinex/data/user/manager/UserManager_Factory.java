package com.evrinex.data.user.manager;

import ba.a_2;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.user.cache.DBUserReader;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

/**
 * Creates a new UserManager on every get(); this class keeps no instance between calls.
 */
public final class UserManager_Factory implements a_2 {private final a_2<DBUserReader> userReaderProvider;

private final a_2<Serializer> serializerProvider;

private final a_2<UserEntityDataMapper> userEntityDataMapperProvider;

public UserManager_Factory(a_2<DBUserReader> userReaderProvider,
                           a_2<Serializer> serializerProvider,
                           a_2<UserEntityDataMapper> userEntityDataMapperProvider)
{
    this.userReaderProvider = userReaderProvider; this.serializerProvider = serializerProvider; this.userEntityDataMapperProvider = userEntityDataMapperProvider; }

@Override
public UserManager get() {
    return newInstance(userReaderProvider.get(), serializerProvider.get(), userEntityDataMapperProvider.get());
}

/**
 * Only stores the three providers; nothing is fetched until get().
 */
public static UserManager_Factory create(a_2<DBUserReader> userReaderProvider, a_2<Serializer> serializerProvider, a_2<UserEntityDataMapper> userEntityDataMapperProvider) {
    return new UserManager_Factory(userReaderProvider, serializerProvider, userEntityDataMapperProvider);
}

/**
 * Public way to reach the package-private constructor from outside this package.
 */
public static UserManager newInstance(DBUserReader userReader, Serializer serializer, UserEntityDataMapper userEntityDataMapper) {
    return new UserManager(userReader, serializer, userEntityDataMapper);
}}
