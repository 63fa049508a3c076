/*
 * Answers user task reads from the local UserTaskCache alone. Fetching one task by id is the
 * single supported call, and every other operation throws UnsupportedOperationException.
 * UserTaskDataStoreFactory picks this store when the cache reports an unexpired entry, so code
 * holding it should call only getUserTaskById. The exception is thrown synchronously when the
 * method is invoked, before any Observable exists, so it escapes subscriber error handling and
 * must be caught around the call itself.
 */
package com.evrinex.data.task.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.Observable;

import java.util.List;

public class DiskUserTaskDataStore implements UserTaskDataStore
{


    private final UserTaskCache userTaskCache;

    /**
     * Package-private, so only code in this package, such as UserTaskDataStoreFactory after its
     * freshness checks, can construct it.
     */
    DiskUserTaskDataStore(UserTaskCache userTaskCache)
    {
        this.userTaskCache = userTaskCache;
    }

    @Override
    public Observable<UserTaskEntity> completeUserTask(int userTaskId)
    {
        // There is no cache path for changing a task's state; the call fails at once instead of
        // returning an Observable that emits an error.
        throw new UnsupportedOperationException("Operation not supported");
    }


    @Override
    public Observable<UnitResultEntity> submitTaskUnit(UnitResultBodyEntity body) {
        // Each unit-result submission, retry and draft method below throws the same way; these
        // writes have to go through CloudUserTaskDataStore.
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UnitResultEntity> retryTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UnitResultEntity> draftTaskUnit(UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UnitResultEntity> redraftTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UnitResultEntity> submitDraftedTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UnitResultEntity> draftExternalUnit(UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UnitResultEntity> redraftExternalUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UserTaskEntity> startUserTask(int userTaskId)
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(int userId, List<String> statuses, List<String> categories, List<String> groups, Integer limit) {
        // Filtered and grouped list queries have no cache path here; a caller holding this store
        // must fetch them through createCloudDataStore instead.
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(int taskId)
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped()
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<UserTaskEntity> getUserTaskById(int userTaskId)
    {
        // Returns the cache's Observable as is. create(int) chose this store after seeing the same
        // id cached and not expired, so the lookup is expected to find it.
        return this.userTaskCache.getById(userTaskId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks()
    {
        // Featured, combined and suggested task lists also throw; the cloud store implements them.
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(int userId, List<String> groups, List<Integer> statusId, List<Integer> typeId, Integer limit, Boolean excludeLimited) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(int userId)
    {
        throw new UnsupportedOperationException("Operation not supported");
    }
}
