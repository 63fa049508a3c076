/*
 * Implements the core UserTaskRepository by picking a data store from UserTaskDataStoreFactory on
 * each call, invoking it, and mapping the returned entities to core models. Request bodies go the
 * other way: each UnitResultBody becomes its entity form through unitResultBodyEntityDataMapper
 * before the store call, and the store's result is mapped back inside map. Store choice varies by
 * method. Most methods use create(), the single-user-task read and the start and complete calls
 * pass the taskId to create(taskId), and featured tasks go to createCloudDataStore(). Only final
 * references are held, so no state carries between calls.
 */
package com.evrinex.data.task.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.data.task.entity.mapper.CombinedTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultBodyEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UnitResultEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityCollectionDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;
import com.evrinex.data.task.repository.datasource.UserTaskDataStoreFactory;

import io.reactivex.Observable;

public class UserTaskDataRepository implements UserTaskRepository {

    /**
     * Chooses the data store on every call; this class caches no store.
     */
    private final UserTaskDataStoreFactory userTaskDataStoreFactory;
    private final UserTaskEntityCollectionDataMapper userTaskEntityCollectionDataMapper;
    private final UserTaskEntityDataMapper userTaskEntityDataMapper;
    private final UnitResultBodyEntityDataMapper unitResultBodyEntityDataMapper;
    private final UnitResultEntityDataMapper unitResultEntityDataMapper;
    private final CombinedTaskEntityCollectionDataMapper combinedTaskEntityCollectionDataMapper;

    /**
     * Package-private; UserTaskDataRepository_Factory supplies all six collaborators.
     */
    UserTaskDataRepository(UserTaskDataStoreFactory userTaskDataStoreFactory,
                           UserTaskEntityCollectionDataMapper userTaskEntityCollectionDataMapper,
                           UserTaskEntityDataMapper userTaskEntityDataMapper,
                           UnitResultBodyEntityDataMapper unitResultBodyEntityDataMapper,
                           UnitResultEntityDataMapper unitResultEntityDataMapper,
                           CombinedTaskEntityCollectionDataMapper combinedTaskEntityCollectionDataMapper) {
        this.userTaskDataStoreFactory = userTaskDataStoreFactory;
        this.userTaskEntityCollectionDataMapper = userTaskEntityCollectionDataMapper;
        this.userTaskEntityDataMapper = userTaskEntityDataMapper;
        this.unitResultBodyEntityDataMapper = unitResultBodyEntityDataMapper;
        this.unitResultEntityDataMapper = unitResultEntityDataMapper;
        this.combinedTaskEntityCollectionDataMapper = combinedTaskEntityCollectionDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> getUserTasksByTaskId(int taskId) {
        // Maps the whole entity collection in one step through the collection mapper, not item by
        // item here.
        return this.userTaskDataStoreFactory.create().getUserTasksByTaskId(taskId).map(userTaskEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<UserTask> getUserTaskById(int taskId) {
        // The store is picked using the task id, so the factory can route this id differently from
        // the no-argument create().
        return this.userTaskDataStoreFactory.create(taskId).getUserTaskById(taskId).map(userTaskEntityDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> getFeaturedTasks() {
        // Always uses the cloud store, whatever create() would choose.
        return this.userTaskDataStoreFactory.createCloudDataStore().getFeaturedTasks()
                .map(combinedTaskEntityCollectionDataMapper::transformToUserTaskHydraCollection);
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> getSuggestedTasks(int userTaskId) {
        // Suggestions arrive as combined task entities and become a UserTask collection, through
        // the same mapping as getFeaturedTasks.
        return this.userTaskDataStoreFactory.create().getSuggestedTasks(userTaskId)
                .map(combinedTaskEntityCollectionDataMapper::transformToUserTaskHydraCollection);
    }

    @Override
    public Observable<UnitResult> submitTaskUnit(UnitResultBody unitResultBody) {
        // The body mapper runs when this method is called, before anyone subscribes. A failure in
        // it is therefore thrown here rather than delivered as an Observable error.
        return this.userTaskDataStoreFactory.create().submitTaskUnit(this.unitResultBodyEntityDataMapper.transform(unitResultBody))
                .map(unitResultEntityDataMapper::transform);
    }

    @Override
    public Observable<UserTask> startUserTask(int taskId) {
        // Start and complete route through create(taskId), like getUserTaskById, and map the
        // returned entity to a UserTask.
        return this.userTaskDataStoreFactory.create(taskId).startUserTask(taskId)
                .map(userTaskEntityDataMapper::transform);
    }

    @Override
    public Observable<UserTask> completeUserTask(int taskId) {
        return this.userTaskDataStoreFactory.create(taskId).completeUserTask(taskId)
                .map(userTaskEntityDataMapper::transform);
    }

    @Override
    public Observable<UnitResult> retryTaskUnit(int resultId, UnitResultBody unitResultBody) {
        // Passes resultId through unchanged, together with the body mapped eagerly.
        return this.userTaskDataStoreFactory.create().retryTaskUnit(
                resultId,
                this.unitResultBodyEntityDataMapper.transform(unitResultBody)
        ).map(unitResultEntityDataMapper::transform);
    }

    @Override
    public Observable<UnitResult> submitDraftedTaskUnit(int resultId, UnitResultBody unitResultBody) {
        return this.userTaskDataStoreFactory.create().submitDraftedTaskUnit(
                resultId,
                this.unitResultBodyEntityDataMapper.transform(unitResultBody)
        ).map(unitResultEntityDataMapper::transform);
    }

    @Override
    public Observable<UnitResult> draftExternalLinkUnit(UnitResultBody unitResultBody) {
        // The store method has a different name: draftExternalLinkUnit calls draftExternalUnit.
        return this.userTaskDataStoreFactory.create().draftExternalUnit(this.unitResultBodyEntityDataMapper.transform(unitResultBody))
                .map(unitResultEntityDataMapper::transform);
    }

    @Override
    public Observable<UnitResult> redraftExternalLinkUnit(int resultId, UnitResultBody unitResultBody) {
        // The redraft methods carry an existing resultId, while the draft methods create new
        // results.
        return this.userTaskDataStoreFactory.create().redraftExternalUnit(resultId, this.unitResultBodyEntityDataMapper.transform(unitResultBody))
                .map(unitResultEntityDataMapper::transform);
    }

    @Override
    public Observable<UnitResult> draftTaskUnit(UnitResultBody unitResultBody) {
        // Same eager body mapping as the other write methods.
        return this.userTaskDataStoreFactory.create().draftTaskUnit(this.unitResultBodyEntityDataMapper.transform(unitResultBody))
                .map(unitResultEntityDataMapper::transform);
    }

    @Override
    public Observable<UnitResult> redraftTaskUnit(int resultId, UnitResultBody unitResultBody) {
        return this.userTaskDataStoreFactory.create().redraftTaskUnit(resultId, this.unitResultBodyEntityDataMapper.transform(unitResultBody))
                .map(unitResultEntityDataMapper::transform);
    }

}
