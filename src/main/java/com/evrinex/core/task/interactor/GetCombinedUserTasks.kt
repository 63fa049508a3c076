/*
 * Builds the RxJava Observable for a paged, filtered task query. Callers create Params through
 * forTask, and buildUseCaseObservable forwards each field to UserTaskRepository.getCombinedTasks.
 * The two executors are passed straight to the UseCase base class.
 */
package com.evrinex.core.task.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.task.model.UserTask
import com.evrinex.core.task.repository.UserTaskRepository
import io.reactivex.Observable

class GetCombinedUserTasks(private val userTaskRepository: UserTaskRepository?,
                           threadExecutor: ThreadExecutor?,
                           postExecutionThread: PostExecutionThread?)
    : UseCase<BaseHydraCollection<UserTask>, GetCombinedUserTasks.Params>(threadExecutor, postExecutionThread) {

    /**
     * Gives null instead of an Observable when no repository was supplied. The argument order must
     * match getCombinedTasks: page, statuses, task programs, tags, finished, locked.
     */
    override fun buildUseCaseObservable(params: Params): Observable<BaseHydraCollection<UserTask>>? =
            userTaskRepository?.getCombinedTasks(
                    params.page,
                    params.statuses,
                    params.taskPrograms,
                    params.tags,
                    params.finished,
                    params.locked)

    /**
     * The private constructor leaves forTask as the only way to build Params. finished and locked
     * may be null, and they are forwarded as they are.
     */
    class Params private constructor(
            val page: Int,
            val statuses: List<String>,
            val taskPrograms: List<Int>,
            val tags: List<Int>,
            val finished: Int?,
            val locked: Boolean?
            ) {
        companion object {

            fun forTask(
                    page: Int,
                    statuses: List<String>,
                    taskPrograms: List<Int>,
                    tags: List<Int>,
                    finished: Int?,
                    locked: Boolean?): Params {
                return Params(page, statuses, taskPrograms, tags, finished, locked)
            }
        }
    }
}
