/*
 * Declares the Retrofit HTTP endpoints for task statistics, either for the current user or for a
 * user chosen by id.
 */
package com.evrinex.data.stats.network;

import com.evrinex.data.stats.entity.StatsEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StatsApi {

    @GET("api/users/me/user_tasks/stats")
    Observable<StatsEntity> getMyStats();

    /**
     * userId fills the {user_id} path segment.
     */
    @GET("api/users/{user_id}/user_tasks/stats")
    Observable<StatsEntity> getUsersStats(@Path("user_id") int userId);
}
