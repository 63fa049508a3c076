package com.evrinex.data.profile.network;

import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.profile.entity.UpdateProfileEntity;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * RetroFit interface for the Profile API.
 */
@Deprecated
public interface ProfileApi {

    // Endpoints

    /**
     * Gets the profile of the current user.
     * @param locale Locale of the response
     * @return Single of Profile entity
     */
    @GET("api/users/me/profile")
    @Deprecated
    Single<ProfileEntity> getMyProfile(@Query("_locale") String locale);

    /**
     * Gets the profile of the user with specified id.
     * @return Single of Profile entity
     */
    @GET("api/users/{user_id}/profile")
    @Deprecated
    Single<ProfileEntity> getProfileById(@Path("user_id") int userId);

    /**
     * Update user profile.
     * @param updateUser Profile entity for update
     * @return Single of Profile entity
     */
    @PUT("api/users/me/profile")
    @Deprecated
    Single<ProfileEntity> updateMyProfile(@Body UpdateProfileEntity updateUser);
}
