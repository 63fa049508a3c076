/*
 * Contract shared by the cloud and disk profile sources, so callers can take a store from
 * ProfileDataStoreFactory and use it without knowing where the data comes from.
 */
package com.evrinex.data.profile.repository.datasource;

import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;

import io.reactivex.Observable;

public interface ProfileDataStore {

    Observable<ProfileEntity> myProfile(String keys);

    Observable<ProfileEntity> myProfileWithoutCache(String keys);

    Observable<ProfileEntity> profileById(int id);

    Observable<ProfileEntity> updateMyProfile(UpdateProfileEntity updateProfileEntity);
}
