/*
 * Implements the profile endpoints by handing each call, unchanged, to a ProfileApi proxy that
 * RetrofitServiceCreator builds once in the constructor for the given base URL. Each method
 * returns the proxy's Single without adding scheduling or error handling.
 */
package com.evrinex.data.profile.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;

import io.reactivex.Single;

/**
 * RetroFit interface implementation for the Profile API.
 */
public class ProfileApiImpl implements ProfileApi {

    private final ProfileApi profileApi;

    ProfileApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        // The proxy is bound to baseUrl when the object is constructed, so pointing at a different
        // server requires a new instance.
        this.profileApi = retrofitServiceCreator.createService(ProfileApi.class, baseUrl);
    }

    @Override
    public Single<ProfileEntity> getMyProfile(String locale) {
        return profileApi.getMyProfile(locale);
    }

    @Override
    public Single<ProfileEntity> getProfileById(int userId) {
        return profileApi.getProfileById(userId);
    }

    @Override
    public Single<ProfileEntity> updateMyProfile(UpdateProfileEntity updateUser) {
        return profileApi.updateMyProfile(updateUser);
    }
}
