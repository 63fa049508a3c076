/*
 * Declares the HTTP endpoints for the "me" user's tasks and unit results as Retrofit annotations,
 * and every call returns an RxJava Observable of the parsed body. Reads return either single
 * entities or BaseHydraEntityCollection pages. Writes use POST to create a unit result and PUT
 * with a result id to act on an existing one, plus bodyless PUTs that start or complete a user
 * task. Under Retrofit rules, paths with a leading slash resolve from the host root and paths
 * without one resolve under the base URL's path, so the two kinds agree only when the base URL has
 * no path.
 */
package com.evrinex.data.task.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserTaskApi {

    /**
     * Each List becomes repeated query pairs, so statuses [available, completed] yields
     * status[]=available&status[]=completed. Retrofit leaves a null list or a null finished out of
     * the query, so pass null to drop that filter.
     */
    @GET("api/users/me/user_tasks")
    Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(@Query("page") int page,
                                                                         @Query("status[]") List<String> statuses,
                                                                         @Query("task.braraNia[]") List<String> braraNia,
                                                                         @Query("task.tags[]") List<String> tags,
                                                                         @Query("finished") Integer finished);

    @GET("/api/user_task/me/grouped")
    Observable<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped();

    /**
     * Unlike getUserTasks, the filters here take numeric ids and use the keys braraNia[] and tag[]
     * without the task. prefix. A null locked or finished is omitted.
     */
    @GET("/api/me/tasks_models")
    Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(@Query("page") int page,
                                                                                  @Query("status[]") List<String> statuses,
                                                                                  @Query("braraNia[]") List<Integer> braraNiaIds,
                                                                                  @Query("tag[]") List<Integer> tagIds,
                                                                                  @Query("finished") Integer finished,
                                                                                  @Query("locked") Boolean locked);

    /**
     * The three status values are fixed in the URL and Retrofit appends task.id, so taskId 42 asks
     * for ...&status[]=completed&task.id=42.
     */
    @GET("api/users/me/user_tasks?status[]=available&status[]=in_progress&status[]=completed")
    Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(@Query("task.id") int taskId);

    /**
     * The featured=true filter is fixed in the URL, and there is no paging parameter.
     */
    @GET("/api/me/tasks_models?featured=true")
    Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks();

    /**
     * The id fills the segment under users, so 5 requests /api/users/5/suggested.
     */
    @GET("/api/users/{user_task_id}/suggested")
    Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(@Path("user_task_id") int userTaskId);

    /**
     * Creates a unit result from the body. The PUT methods below instead address a result that
     * already has an id.
     */
    @POST("api/unit_results/submit")
    Observable<UnitResultEntity> submitTaskUnit(@Body UnitResultBodyEntity unitResultBody);

    /**
     * Submits a result that was stored earlier as a draft, identified by resultId.
     */
    @PUT("api/unit_results/{result_id}/submit")
    Observable<UnitResultEntity> submitDraftedTaskUnit(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    /**
     * Same id and body shape as submitDraftedTaskUnit, but sent to the retry action.
     */
    @PUT("api/unit_results/{result_id}/retry")
    Observable<UnitResultEntity> retry(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    /**
     * Both task actions are bodyless PUTs keyed by task_id, and both answer with the updated user
     * task.
     */
    @PUT("api/user_tasks/{task_id}/complete")
    Observable<UserTaskEntity> completeUserTask(@Path("task_id") int taskId);

    @PUT("api/user_tasks/{task_id}/start")
    Observable<UserTaskEntity> startUserTask(@Path("task_id") int taskId);

    /**
     * Draft saves come in two POST kinds, plain and external_link. Each has a PUT counterpart
     * below for updating a result that already exists.
     */
    @POST("api/unit_results/save_draft")
    Observable<UnitResultEntity> saveDraft(@Body UnitResultBodyEntity unitResultBody);

    @POST("api/unit_results/external_link")
    Observable<UnitResultEntity> saveExternalLinkDraft(@Body UnitResultBodyEntity unitResultBody);

    @PUT("api/unit_results/{result_id}/save_draft")
    Observable<UnitResultEntity> updateSavedDraft(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    @PUT("api/unit_results/{result_id}/external_link")
    Observable<UnitResultEntity> updateExternalLinkSavedDraft(@Path("result_id") int resultId, @Body UnitResultBodyEntity unitResultBody);

    /**
     * Fetches one user task by its id in the path, unlike getUserTasksByTaskId, which filters a
     * collection on task.id.
     */
    @GET("api/user_tasks/{task_id}")
    Observable<UserTaskEntity> getUserTask(@Path("task_id") int taskId);
}
