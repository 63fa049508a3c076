/*
 * Declares the Retrofit endpoint that fetches one page of user task activity as a Hydra collection
 * of task entities.
 */
package com.evrinex.data.dashboard.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DashboardApi {

    @GET("api/user_tasks/activity")
    Observable<BaseHydraEntityCollection<UserTaskEntity>> getDashboardList(@Query("page") int page);
}
