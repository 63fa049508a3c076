package com.evrinex.data.dashboard.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.UserTaskEntity;

import io.reactivex.l_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint for the user-task activity feed, fetched one page at a time.
 */
public interface DashboardApi {

    @GET("api/user_tasks/activity")
    l_2<BaseHydraEntityCollection<UserTaskEntity>> getDashboardList(@Query("page") int page);
}
