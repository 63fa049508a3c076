/*
 * Builds the RxJava Observable of grouped user tasks from UserTaskRepository.getUserTasksGrouped,
 * passing the executors to the UseCase base class.
 */
package com.evrinex.core.task.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.task.model.UserTaskGrouped
import com.evrinex.core.task.repository.UserTaskRepository
import io.reactivex.Observable

class GetUserTasksGrouped(private val userTaskRepository: UserTaskRepository?,
                          threadExecutor: ThreadExecutor?,
                          postExecutionThread: PostExecutionThread?)
    : UseCase<BaseHydraCollection<UserTaskGrouped>, GetUserTasksGrouped.Params>(threadExecutor, postExecutionThread) {

    /**
     * params is unused, so null is accepted. The result is null when no repository was supplied.
     */
    override fun buildUseCaseObservable(params: Params?): Observable<BaseHydraCollection<UserTaskGrouped>>? =
            userTaskRepository?.getUserTasksGrouped()

    /**
     * An empty type whose forTask returns a new instance on each call.
     */
    class Params private constructor() {
        companion object {

            fun forTask(): Params {
                return Params()
            }
        }
    }
}
