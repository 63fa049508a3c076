package com.evrinex.data.task.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.l_2;

import java.util.List;

/**
 * Contract shared by the cloud and disk stores. An implementation may throw
 * UnsupportedOperationException for calls it cannot serve, as the disk store does for everything
 * except getUserTaskById.
 */
public interface UserTaskDataStore
{


    l_2<UserTaskEntity> startUserTask(int userTaskId);

    l_2<UserTaskEntity> completeUserTask(int userTaskId);

    l_2<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(int taskId);

    l_2<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped();

    l_2<UserTaskEntity> getUserTaskById(int userTaskId);
    /**
     * Methods taking unitResultId work on an existing unit result. Those without it work from the
     * body alone.
     */
    l_2<UnitResultEntity> submitTaskUnit(UnitResultBodyEntity body);
    l_2<UnitResultEntity> retryTaskUnit(int unitResultId, UnitResultBodyEntity body);
    l_2<UnitResultEntity> draftTaskUnit(UnitResultBodyEntity body);
    l_2<UnitResultEntity> redraftTaskUnit(int unitResultId, UnitResultBodyEntity body);
    l_2<UnitResultEntity> submitDraftedTaskUnit(int unitResultId, UnitResultBodyEntity body);
    l_2<UnitResultEntity> draftExternalUnit(UnitResultBodyEntity body);
    l_2<UnitResultEntity> redraftExternalUnit(int unitResultId, UnitResultBodyEntity body);
     /**
      * limit is boxed and may be null. The cloud store passes every filter list through unchanged.
      */
     l_2<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(int userId, List<String> statuses, List<String> categories, List<String> groups, Integer limit);

    l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks();


    l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(int userId, List<String> groups, List<Integer> statusId, List<Integer> typeId, Integer limit, Boolean excludeLimited);

    l_2<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(int userId);
}
