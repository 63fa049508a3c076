/*
 * Implements ProfileRepository by getting a data store from ProfileDataStoreFactory and mapping
 * the store's ProfileEntity results to core Profile objects. Reads through create() or
 * create(userId) let the factory choose the store, while myProfileWithoutCache and updateMyProfile
 * always use the cloud store. An update first converts the Profile into an UpdateProfileEntity
 * with ProfileDataMapper, and the entity that comes back is mapped the same way as a read.
 */
package com.evrinex.data.profile.repository;

import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.profile.repository.ProfileRepository;
import com.evrinex.data.profile.entity.mapper.ProfileDataMapper;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.profile.repository.datasource.ProfileDataStoreFactory;

import io.reactivex.Single;

/**
 * {@link ProfileRepository} for retrieving user data.
 */
public class ProfileDataRepository implements ProfileRepository {

    private final ProfileDataStoreFactory profileDataStoreFactory;
    private final ProfileEntityDataMapper profileEntityDataMapper;
    private final ProfileDataMapper profileDataMapper;

    ProfileDataRepository(ProfileDataStoreFactory userDataStoreFactory,
                          ProfileEntityDataMapper userEntityDataMapper,
                          ProfileDataMapper profileDataMapper) {
        this.profileDataStoreFactory = userDataStoreFactory;
        this.profileEntityDataMapper = userEntityDataMapper;
        this.profileDataMapper = profileDataMapper;
    }

    @Override
    public Single<Profile> myProfile(String locale) {
        // A store is picked again on every call. If the entity mapper returned null, RxJava's map
        // would signal an error rather than emit null.
        return this.profileDataStoreFactory.create().myProfile(locale).map(this.profileEntityDataMapper::transform);
    }

    @Override
    public Single<Profile> myProfileWithoutCache(String locale) {
        // This skips the factory's choice and goes straight to the cloud store, so no cached copy
        // can be returned.
        return this.profileDataStoreFactory.createCloudDataStore().myProfile(locale).map(this.profileEntityDataMapper::transform);
    }

    @Override
    public Single<Profile> profileById(int userId) {
        // The same userId is used both to choose the store and to query it.
        return this.profileDataStoreFactory.create(userId).profileById(userId).map(this.profileEntityDataMapper::transform);
    }

    @Override
    public Single<Profile> updateMyProfile(Profile profile) {
        // The conversion runs when this method is called, before subscription. Because
        // ProfileDataMapper returns null for a null profile, the store receives null in that case.
        return profileDataStoreFactory.createCloudDataStore().updateMyProfile(this.profileDataMapper.transform(profile))
                .map(this.profileEntityDataMapper::transform);
    }
}
