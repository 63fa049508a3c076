package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;

import io.reactivex.l_2;

/**
 * Profile source picked by ProfileDataStoreFactory; the disk and cloud stores share this contract.
 */
public interface ProfileDataStore {

    l_2<ProfileEntity> myProfile(String keys);

    l_2<ProfileEntity> myProfileWithoutCache(String keys);

    l_2<ProfileEntity> profileById(int id);

    l_2<ProfileEntity> updateMyProfile(UpdateProfileEntity updateProfileEntity);
}
