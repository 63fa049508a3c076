/*
 * Declares the reactive operations for user tasks: listing them by task id, listing featured tasks
 * or one page of suggested tasks, loading, starting or completing one task, and drafting,
 * submitting, retrying or redrafting unit results. Every method returns an RxJava Observable, so
 * callers compose and subscribe to results rather than receive values directly.
 */
package com.evrinex.core.task.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;

import io.reactivex.Observable;

public interface UserTaskRepository {

    Observable<BaseHydraCollection<UserTask>> getUserTasksByTaskId(int taskId);

    Observable<UserTask> getUserTaskById(int userTaskId);

    Observable<UserTask> startUserTask(int userTaskId);

    Observable<BaseHydraCollection<UserTask>> getFeaturedTasks();

    Observable<BaseHydraCollection<UserTask>> getSuggestedTasks(int page);

    Observable<UnitResult> draftTaskUnit(UnitResultBody draftBody);

    Observable<UnitResult> draftExternalLinkUnit(UnitResultBody body);

    Observable<UnitResult> submitTaskUnit(UnitResultBody submitBody);

    /**
     * Methods that take a unitId pair it with a body, while draftTaskUnit, draftExternalLinkUnit
     * and submitTaskUnit take a body alone.
     */
    Observable<UnitResult> redraftTaskUnit(int unitId, UnitResultBody redraftBody);

    Observable<UnitResult> retryTaskUnit(int unitId, UnitResultBody draftBody);

    Observable<UnitResult> redraftExternalLinkUnit(int unitId, UnitResultBody body);

    Observable<UnitResult> submitDraftedTaskUnit(int unitId, UnitResultBody submitBody);

    Observable<UserTask> completeUserTask(int userTaskId);
}
