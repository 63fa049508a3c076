/*
 * Fetches the suggested tasks for one user task as a reactive stream. Callers build Params with
 * forTask and hand them to the UseCase base, whose buildUseCaseObservable override forwards the id
 * to the repository's getSuggestedTasks. The thread executor and post-execution thread are only
 * passed up to that base.
 */
package com.evrinex.core.task.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.task.model.UserTask
import com.evrinex.core.task.repository.UserTaskRepository
import io.reactivex.Observable

class GetSuggestedUserTaskList(
        private val userTaskRepository: UserTaskRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<BaseHydraCollection<UserTask>, GetSuggestedUserTaskList.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<BaseHydraCollection<UserTask>> {
        return userTaskRepository.getSuggestedTasks(params.userTaskId)
    }

    /**
     * With the constructor private, Params can only be created through forTask.
     */
    class Params private constructor(val userTaskId: Int) {

        companion object {
            fun forTask(userTaskId: Int): Params {
                return Params(userTaskId)
            }
        }
    }
}
