package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.cache.ProfileCache;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;

import io.reactivex.l_2;

/**
 * Serves profiles from the cache only. The keys argument is ignored, so the cached profile comes
 * back whatever keys were asked for.
 */
public class DiskProfileDataStore implements ProfileDataStore {

    private final ProfileCache profileCache;

    DiskProfileDataStore(ProfileCache profileCache) {
        this.profileCache = profileCache;
    }

    @Override
    public l_2<ProfileEntity> myProfile(String keys) {
        return profileCache.get();
    }

    /**
     * Reads the entry that CloudProfileDataStore.profileById stored under this id.
     */
    @Override
    public l_2<ProfileEntity> profileById(int id) {
        return profileCache.getById(id);
    }

    @Override
    public l_2<ProfileEntity> myProfileWithoutCache(String keys) {
        return null;
    }

    @Override
    public l_2<ProfileEntity> updateMyProfile(UpdateProfileEntity updateProfileEntity) {
        return null;
    }
}
