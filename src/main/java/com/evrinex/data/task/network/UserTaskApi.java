package com.evrinex.data.task.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.l_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface at runtime from these annotations. Paths
 * with a leading slash resolve from the host root. Paths without one resolve relative to the base
 * URL's path.
 */
public interface UserTaskApi {

    /**
     * A null finished is left out of the query. Each list element becomes one repeated parameter,
     * so a null or empty list adds none.
     */
    @GET("api/users/me/user_tasks")
    l_2<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(@Query("page") int page,
                                                                         @Query("status[]") List<String> statuses,
                                                                         @Query("task.braraNia[]") List<String> braraNia,
                                                                         @Query("task.tags[]") List<String> tags,
                                                                         @Query("finished") Integer finished);

    @GET("/api/user_task/me/grouped")
    l_2<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped();

    /**
     * Unlike getUserTasks, these filter keys have no task. prefix and take numeric ids instead of
     * strings. A null finished or locked is omitted.
     */
    @GET("/api/me/tasks_models")
    l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(@Query("page") int page,
                                                                                  @Query("status[]") List<String> statuses,
                                                                                  @Query("braraNia[]") List<Integer> braraNiaIds,
                                                                                  @Query("tag[]") List<Integer> tagIds,
                                                                                  @Query("finished") Integer finished,
                                                                                  @Query("locked") Boolean locked);

    /**
     * The three status filters are fixed in the path, and only task.id is appended per call.
     */
    @GET("api/users/me/user_tasks?status[]=available&status[]=in_progress&status[]=completed")
    l_2<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(@Query("task.id") int taskId);

    /**
     * Always filters on featured=true and takes no paging or status arguments.
     */
    @GET("/api/me/tasks_models?featured=true")
    l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks();

    @GET("/api/users/{user_task_id}/suggested")
    l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(@Path("user_task_id") int userTaskId);

    /**
     * Posts a new result. submitDraftedTaskUnit below instead submits a result already saved under
     * a result id.
     */
    @POST("api/unit_results/submit")
    l_2<UnitResultEntity> submitTaskUnit(@Body UnitResultBodyEntity unitResultBody);

    @PUT("api/unit_results/{result_id}/submit")
    l_2<UnitResultEntity> submitDraftedTaskUnit(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    @PUT("api/unit_results/{result_id}/retry")
    l_2<UnitResultEntity> retry(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    @PUT("api/user_tasks/{task_id}/complete")
    l_2<UserTaskEntity> completeUserTask(@Path("task_id") int taskId);

    @PUT("api/user_tasks/{task_id}/start")
    l_2<UserTaskEntity> startUserTask(@Path("task_id") int taskId);

    @POST("api/unit_results/save_draft")
    l_2<UnitResultEntity> saveDraft(@Body UnitResultBodyEntity unitResultBody);

    @POST("api/unit_results/external_link")
    l_2<UnitResultEntity> saveExternalLinkDraft(@Body UnitResultBodyEntity unitResultBody);

    @PUT("api/unit_results/{result_id}/save_draft")
    l_2<UnitResultEntity> updateSavedDraft(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    @PUT("api/unit_results/{result_id}/external_link")
    l_2<UnitResultEntity> updateExternalLinkSavedDraft(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    @GET("api/user_tasks/{task_id}")
    l_2<UserTaskEntity> getUserTask(@Path("task_id") int taskId);
}
