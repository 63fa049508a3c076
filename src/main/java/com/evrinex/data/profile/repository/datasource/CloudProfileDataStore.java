/*
 * Serves profile reads and updates from the remote API as RxJava Observables. For myProfile,
 * profileById and updateMyProfile, it also writes each emitted entity into the shared
 * ProfileCache, so that later factory checks find it cached; myProfileWithoutCache leaves the
 * cache untouched.
 */
package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.cache.ProfileCache;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;
import com.evrinex.data.profile.network.ProfileApi;

import io.reactivex.Observable;

public class CloudProfileDataStore implements ProfileDataStore {

    private final ProfileApi profileApi;
    private final ProfileCache profileCache;

    CloudProfileDataStore(ProfileApi profileApi, ProfileCache profileCache) {
        this.profileApi = profileApi;
        this.profileCache = profileCache;
    }

    @Override
    public Observable<ProfileEntity> myProfile(String keys) {
        // doOnNext runs only when a subscriber receives an item, so the cache is written once per
        // emission and is not written if the call errors.
        return profileApi.getMyProfile(keys)
                .doOnNext(profileCache::put);
    }

    @Override
    public Observable<ProfileEntity> myProfileWithoutCache(String keys) {
        return profileApi.getMyProfile(keys);
    }

    @Override
    public Observable<ProfileEntity> profileById(int id) {
        // The requested id is passed along with the entity, so the entry is stored for that id
        // rather than only as the user's own profile.
        return profileApi.getProfileById(id)
                .doOnNext(profileEntity -> profileCache.put(profileEntity, id));
    }

    @Override
    public Observable<ProfileEntity> updateMyProfile(UpdateProfileEntity updateProfileEntity) {
        return profileApi.updateMyProfile(updateProfileEntity)
                .doOnNext(profileCache::put);
    }
}
