package com.evrinex.data.task.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.cache.UserTaskCache;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.l_2;

import java.util.List;

/**
 * Cache-backed store that serves only getUserTaskById. Every other method throws
 * UnsupportedOperationException at call time, before any return value exists, so writes and list
 * queries must be sent to the cloud store.
 */
public class DiskUserTaskDataStore implements UserTaskDataStore
{


    private final UserTaskCache userTaskCache;

    /**
     * Package-private: instances come only from UserTaskDataStoreFactory, which builds one after
     * the relevant cache check passes.
     */
    DiskUserTaskDataStore(UserTaskCache userTaskCache)
    {
        this.userTaskCache = userTaskCache;
    }

    @Override
    public l_2<UserTaskEntity> completeUserTask(int userTaskId)
    {
        // Task state changes have no cached counterpart, so this throws rather than returning a
        // stream.
        throw new UnsupportedOperationException("Operation not supported");
    }


    @Override
    public l_2<UnitResultEntity> submitTaskUnit(UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UnitResultEntity> retryTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UnitResultEntity> draftTaskUnit(UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UnitResultEntity> redraftTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UnitResultEntity> submitDraftedTaskUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UnitResultEntity> draftExternalUnit(UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UnitResultEntity> redraftExternalUnit(int unitResultId, UnitResultBodyEntity body) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UserTaskEntity> startUserTask(int userTaskId)
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(int userId, List<String> statuses, List<String> categories, List<String> groups, Integer limit) {
        // Collection queries also throw. This holds even when UserTaskDataStoreFactory.create()
        // picked this store because the whole cache was fresh, so such a result supports only
        // getUserTaskById.
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(int taskId)
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped()
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<UserTaskEntity> getUserTaskById(int userTaskId)
    {
        // The one supported read. When built through create(int), this id was cached and not
        // expired at the time of the check. An entry that expires after that check is still read
        // from the cache.
        return this.userTaskCache.getById(userTaskId);
    }

    @Override
    public l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks()
    {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(int userId, List<String> groups, List<Integer> statusId, List<Integer> typeId, Integer limit, Boolean excludeLimited) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(int userId)
    {
        throw new UnsupportedOperationException("Operation not supported");
    }
}
