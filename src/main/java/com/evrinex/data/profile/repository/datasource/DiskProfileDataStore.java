/*
 * Answers profile reads from the ProfileCache alone, with no network call; the shown factory
 * builds it only when the matching cache entry exists and has not expired. The two methods that
 * skip or change cached data return null here.
 */
package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.cache.ProfileCache;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;

import io.reactivex.Observable;

public class DiskProfileDataStore implements ProfileDataStore {

    private final ProfileCache profileCache;

    DiskProfileDataStore(ProfileCache profileCache) {
        this.profileCache = profileCache;
    }

    @Override
    public Observable<ProfileEntity> myProfile(String keys) {
        // The keys argument is ignored; whatever own profile the cache holds is emitted.
        return profileCache.get();
    }

    @Override
    public Observable<ProfileEntity> profileById(int id) {
        return profileCache.getById(id);
    }

    @Override
    public Observable<ProfileEntity> myProfileWithoutCache(String keys) {
        return null;
    }

    @Override
    public Observable<ProfileEntity> updateMyProfile(UpdateProfileEntity updateProfileEntity) {
        return null;
    }
}
