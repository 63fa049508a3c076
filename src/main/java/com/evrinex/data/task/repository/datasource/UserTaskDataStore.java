/*
 * Declares the user task operations that both the network-backed and the cache-backed stores
 * implement, so UserTaskDataStoreFactory can return either one behind a single type. Reads return
 * a single UserTaskEntity or a BaseHydraEntityCollection, unit-result writes return the resulting
 * UnitResultEntity, and every result arrives as an RxJava Observable.
 */
package com.evrinex.data.task.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserTaskDataStore
{


    Observable<UserTaskEntity> startUserTask(int userTaskId);

    Observable<UserTaskEntity> completeUserTask(int userTaskId);

    Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(int taskId);

    Observable<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped();

    Observable<UserTaskEntity> getUserTaskById(int userTaskId);
    /**
     * The unit-result methods split into creating calls that take only a body and follow-up calls
     * that also take the unitResultId of an existing result.
     */
    Observable<UnitResultEntity> submitTaskUnit(UnitResultBodyEntity body);
    Observable<UnitResultEntity> retryTaskUnit(int unitResultId, UnitResultBodyEntity body);
    Observable<UnitResultEntity> draftTaskUnit(UnitResultBodyEntity body);
    Observable<UnitResultEntity> redraftTaskUnit(int unitResultId, UnitResultBodyEntity body);
    Observable<UnitResultEntity> submitDraftedTaskUnit(int unitResultId, UnitResultBodyEntity body);
    Observable<UnitResultEntity> draftExternalUnit(UnitResultBodyEntity body);
    Observable<UnitResultEntity> redraftExternalUnit(int unitResultId, UnitResultBodyEntity body);
     Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(int userId, List<String> statuses, List<String> categories, List<String> groups, Integer limit);

    Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks();


    /**
     * limit and excludeLimited are boxed types, so a caller can pass null; each implementation
     * decides what null means.
     */
    Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(int userId, List<String> groups, List<Integer> statusId, List<Integer> typeId, Integer limit, Boolean excludeLimited);

    Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(int userId);
}
