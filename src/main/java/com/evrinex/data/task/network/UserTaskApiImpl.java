/*
 * Forwards every UserTaskApi call, with its arguments unchanged, to a proxy of the same interface
 * that the injected RetrofitServiceCreator builds once from the base URL. It adds no caching,
 * retries, threading or error handling, so the caller gets exactly the Observable the proxy
 * returns and decides when to subscribe. Because the class implements UserTaskApi itself, callers
 * depend only on the interface, while construction details stay in the constructor and its
 * factory.
 */
package com.evrinex.data.task.network;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.task.entity.CombinedTaskEntity;
import com.evrinex.data.task.entity.UserTaskEntity;
import com.evrinex.data.task.entity.UserTaskGroupedEntity;
import com.evrinex.data.task.entity.config.UnitResultBodyEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import io.reactivex.Observable;

import java.util.List;

public class UserTaskApiImpl implements UserTaskApi {
    /**
     * Built once per instance and shared by every method. It is the only state the class holds.
     */
    private final UserTaskApi taskApi;

    /**
     * Package-private, so code outside this package gets instances through
     * UserTaskApiImpl_Factory. The baseUrl decides where the interface's relative paths resolve.
     */
    UserTaskApiImpl(RetrofitServiceCreator serviceCreator, String baseUrl) {
        this.taskApi = serviceCreator.createService(UserTaskApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasks(int page,
                                                                                    List<String> statuses,
                                                                                    List<String> braraNia,
                                                                                    List<String> tags,
                                                                                    Integer finished) {
        // Arguments pass through in the same order. Swapping braraNia and tags would still
        // compile, since both are List<String>.
        return this.taskApi.getUserTasks(page, statuses, braraNia, tags, finished);
    }

    /**
     * Takes no parameters, so nothing here can be passed in the wrong order.
     */
    @Override
    public Observable<BaseHydraEntityCollection<UserTaskGroupedEntity>> getUserTasksGrouped() {
        return this.taskApi.getUserTasksGrouped();
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getCombinedTasks(int page, List<String> statuses,
                                                                                         List<Integer> braraNia, List<Integer> tags,
                                                                                         Integer finished, Boolean locked) {
        // Same ordering hazard as getUserTasks: braraNia and tags are both List<Integer>.
        return this.taskApi.getCombinedTasks(page, statuses, braraNia, tags, finished, locked);
    }

    /**
     * Creates a new result. Compare submitDraftedTaskUnit, which targets an existing resultId.
     */
    @Override
    public Observable<UnitResultEntity> submitTaskUnit(UnitResultBodyEntity unitResultBody) {
        return taskApi.submitTaskUnit(unitResultBody);
    }

    /**
     * resultId must name an existing unit result, because it becomes a path segment.
     */
    @Override
    public Observable<UnitResultEntity> submitDraftedTaskUnit(int resultId, UnitResultBodyEntity unitResultBody) {
        return taskApi.submitDraftedTaskUnit(resultId, unitResultBody);
    }

    /**
     * Same argument shape as submitDraftedTaskUnit and only the endpoint differs, so calling one
     * in place of the other still compiles.
     */
    @Override
    public Observable<UnitResultEntity> retry(int resultId, UnitResultBodyEntity unitResultBody) {
        return taskApi.retry(resultId, unitResultBody);
    }

    /**
     * taskId here is the user task id placed in the path, not the task.id filter that
     * getUserTasksByTaskId uses.
     */
    @Override
    public Observable<UserTaskEntity> completeUserTask(int taskId) {
        return taskApi.completeUserTask(taskId);
    }

    @Override
    public Observable<UserTaskEntity> startUserTask(int taskId) {
        return taskApi.startUserTask(taskId);
    }

    /**
     * The status filter is fixed in the endpoint, and only taskId varies.
     */
    @Override
    public Observable<BaseHydraEntityCollection<UserTaskEntity>> getUserTasksByTaskId(int taskId) {
        return taskApi.getUserTasksByTaskId(taskId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getFeaturedTasks() {
        return taskApi.getFeaturedTasks();
    }

    /**
     * userTaskId goes into the path under api/users.
     */
    @Override
    public Observable<BaseHydraEntityCollection<CombinedTaskEntity>> getSuggestedTasks(int userTaskId) {
        return taskApi.getSuggestedTasks(userTaskId);
    }

    /**
     * Creates a new draft. updateSavedDraft handles a draft that already has an id.
     */
    @Override
    public Observable<UnitResultEntity> saveDraft(UnitResultBodyEntity unitResultBody) {
        return taskApi.saveDraft(unitResultBody);
    }

    /**
     * External-link counterpart of saveDraft, taking the same body type.
     */
    @Override
    public Observable<UnitResultEntity> saveExternalLinkDraft(UnitResultBodyEntity unitResultBody) {
        return taskApi.saveExternalLinkDraft(unitResultBody);
    }

    /**
     * Takes the same body type as saveDraft plus the existing result's id.
     */
    @Override
    public Observable<UnitResultEntity> updateSavedDraft(int resultId, UnitResultBodyEntity unitResultBody) {
        return taskApi.updateSavedDraft(resultId, unitResultBody);
    }

    /**
     * External-link counterpart of updateSavedDraft. Its argument shape is identical, so the two
     * are interchangeable at compile time.
     */
    @Override
    public Observable<UnitResultEntity> updateExternalLinkSavedDraft(int resultId, UnitResultBodyEntity unitResultBody) {
        return taskApi.updateExternalLinkSavedDraft(resultId, unitResultBody);
    }

    /**
     * Returns a single entity, not a collection.
     */
    @Override
    public Observable<UserTaskEntity> getUserTask(int taskId) {
        return taskApi.getUserTask(taskId);
    }

}
