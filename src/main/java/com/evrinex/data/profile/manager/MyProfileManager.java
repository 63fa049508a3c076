/*
 * Builds the current user's Profile from the cache. The serialized profile is read from
 * DBMyProfileReader, deserialized into a ProfileEntity with the Serializer, and then converted by
 * ProfileEntityDataMapper.
 */
package com.evrinex.data.profile.manager;

import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;

/**
 * Manager class used to read the cached profile data to get my profile.
 */
@Deprecated
public final class MyProfileManager {

    private final DBMyProfileReader userReader;
    private final Serializer serializer;
    private final ProfileEntityDataMapper userEntityDataMapper;

    MyProfileManager(DBMyProfileReader userReader, Serializer serializer, ProfileEntityDataMapper userEntityDataMapper) {
        this.userReader = userReader;
        this.serializer = serializer;
        this.userEntityDataMapper = userEntityDataMapper;
    }

    /**
     * @return current user profile.
     */
    public Profile getCurrentUser() {
        // If deserialization yields null, for example when nothing is stored, the mapper's null
        // check makes this method return null rather than throw.
        return userEntityDataMapper.transform(serializer.deserialize(userReader.getValue(), ProfileEntity.class));
    }

}
