/*
 * Produces the current user by reading the stored value from DBUserReader, deserializing it into a
 * UserEntity and mapping that to a core User.
 */
package com.evrinex.data.user.manager;

import com.evrinex.core.user.model.User;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.user.cache.DBUserReader;
import com.evrinex.data.user.entity.UserEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

@Deprecated

public final class UserManager {
   private final DBUserReader userReader;

   private final Serializer serializer;

   private final UserEntityDataMapper userEntityDataMapper;

   UserManager(DBUserReader userReader, Serializer serializer, UserEntityDataMapper userEntityDataMapper) {
       this.userReader = userReader;
       this.serializer = serializer;
       this.userEntityDataMapper = userEntityDataMapper;
   }

/**
 * Nothing is cached, so every call repeats the read, the deserialization and the mapping.
 */
public User getCurrentUser() {
       return userEntityDataMapper.transform(serializer.deserialize(userReader.getValue(), UserEntity.class));
   }
}
