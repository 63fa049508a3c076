/*
 * Loads a stored profile by user id. DBProfileReader returns the stored value for the id, the
 * Serializer turns it into a ProfileEntity, and ProfileEntityDataMapper converts that entity into
 * a core Profile. Nothing is kept between calls except the three injected collaborators.
 */
package com.evrinex.data.profile.manager;

import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.other.DBProfileReader;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;

/**
 * Manager that acts as a bridge between persistence system and data mappers
 */
public final class ProfileManager {

    private final Serializer serializer;
    private final DBProfileReader userReader;
    private final ProfileEntityDataMapper userEntityDataMapper;

    ProfileManager(DBProfileReader userReader, Serializer serializer, ProfileEntityDataMapper userEntityDataMapper) {
        this.userReader = userReader;
        this.serializer = serializer;
        this.userEntityDataMapper = userEntityDataMapper;
    }

    public Profile getUserById(int userId) {
        // The reader's value for the id goes straight to the serializer, so what an unknown id
        // yields depends on how the reader and serializer treat it.
        ProfileEntity userEntity = serializer.deserialize(userReader.getValue(userId), ProfileEntity.class);
        return userEntityDataMapper.transform(userEntity);
    }
}
