/*
 * Serves every user task read and write by forwarding it straight to UserTaskApi and returning the
 * API's Observable unchanged, with no mapping, retry or caching step added in between.
 * UserTaskDataStoreFactory hands out this store when the cache has no fresh entry, and also
 * directly through createCloudDataStore, so it is the path for task lists, submissions and drafts.
 */
package com.evrinex.data.task.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;
import com.evrinex.data.task.network.UserTaskApi;

import io.reactivex.Observable;

import java.util.List;

public class CloudUserTaskDataStore implements UserTaskDataStore
{

    private final UserTaskApi taskApi;
    private final UserTaskCache userTaskCache;

    /**
     * Public, unlike the disk store's package-private constructor, so code outside this package
     * can build it directly.
     */
    public CloudUserTaskDataStore(UserTaskApi taskApi, UserTaskCache userTaskCache)
    {
        this.taskApi = taskApi;
        this.userTaskCache = userTaskCache;
    }


    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(int userId, List<String> groups, List<Integer> statusId, List<Integer> typeId, Integer limit, Boolean excludeLimited)
    {
        // The filter lists and the boxed limit and excludeLimited values go to the API exactly as
        // given, null included; no checks or defaults are applied here.
        return this.taskApi.getCombinedTasks(userId, groups, statusId, typeId, limit, excludeLimited);
    }

    @Override
    public Observable<UnitResultEntity> submitTaskUnit(UnitResultBodyEntity body) {
       return this.taskApi.submitTaskUnit(body);
    }
    @Override
    public Observable<UnitResultEntity>  retryTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        // Maps to the API's retry call: unitResultId selects the earlier unit result, and the body
        // is sent along with it.
        return this.taskApi.retry(unitResultId, body);
    }

    @Override
    public Observable<UnitResultEntity> draftTaskUnit(UnitResultBodyEntity body) {
        // Drafting starts with a call that takes only a body; the follow-up calls below take the
        // unitResultId of a result that already exists.
        return this.taskApi.saveDraft(body);
    }

    @Override
    public Observable<UnitResultEntity> redraftTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        return this.taskApi.updateSavedDraft(unitResultId, body);
    }

    @Override
    public Observable<UnitResultEntity> submitDraftedTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        // Turns an existing draft, named by unitResultId, into a submission in one API call,
        // instead of going through submitTaskUnit.
        return this.taskApi.submitDraftedTaskUnit(unitResultId, body);
    }

    @Override
    public Observable<UnitResultEntity> draftExternalUnit(UnitResultBodyEntity body) {
        // External-link variants of the same draft and redraft pair, sent to their own API
        // endpoints.
        return this.taskApi.saveExternalLinkDraft(body);
    }

    @Override
    public Observable<UnitResultEntity> redraftExternalUnit(int unitResultId, UnitResultBodyEntity body) {
        return this.taskApi.updateExternalLinkSavedDraft(unitResultId, body);
    }

    @Override
    public Observable<UserTaskEntity> startUserTask(int userTaskId)
    {
        return taskApi.startUserTask(userTaskId);
    }

    @Override
    public Observable<UserTaskEntity> completeUserTask(int userTaskId)
    {
        return taskApi.completeUserTask(userTaskId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(int userId, List<String> statuses, List<String> categories, List<String> groups, Integer limit) {
        return taskApi.getUserTasks(userId, statuses, categories, groups, limit);
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(int taskId)
    {
        return taskApi.getUserTasksByTaskId(taskId);
    }


    @Override
    public Observable<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped()
    {
        return taskApi.getUserTasksGrouped();
    }

    @Override
    public Observable<UserTaskEntity> getUserTaskById(int userTaskId)
    {
        // Always goes to the network: the factory's create(int) picks this store for an id only
        // when the cache lacks an unexpired copy of it.
        return taskApi.getUserTask(userTaskId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks()
    {
        return taskApi.getFeaturedTasks();
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(int userId)
    {
        return taskApi.getSuggestedTasks(userId);
    }
}
