package com.evrinex.data.user.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.user.entity.CustomAttributeEntity;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * {@link retrofit2.Retrofit} API declaration for user module
 */
public interface UserApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL given to the
     * service creator. Teammates appends page and full_name as query parameters, e.g. page=2,
     * full_name="ann" gives "?page=2&full_name=ann"; Retrofit leaves out a null full_name.
     */
    @GET("api/data_attributes")
    Observable<BaseHydraEntityCollection<CustomAttributeEntity>> dataAttributes();

    /**
     * Retrieves the logged in User resource.
     *
     * @return {@link Observable} which, when subscribed to, will execute the logged in
     * user api call.
     */
    @GET("api/users/me")
    Observable<UserEntity> getMe();

    /**
     * Retrieves the User resource with the given id.
     *
     * @return {@link Observable} which, when subscribed to, will execute the
     * user api call.
     */
    @GET("api/users/{user_id}")
    Observable<UserEntity> getUserEntityById(@Path("user_id") int userId);

    /**
     * Retrieves a collection of User resource.
     *
     * @param page The page number
     * @return {@link Observable} which, when subscribed to, will execute the
     * users api call.
     */
    @GET("api/users/me/teammates-for-new-conversation")
    Observable<BaseHydraEntityCollection<UserEntity>> teammates(@Query("page") int page,
                                                         @Query("full_name") String fullName);
}
