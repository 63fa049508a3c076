/*
 * Use case that takes no input and fetches the notification center type list from
 * NCenterRepository, passing both executors to UseCase.
 */
package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.ncenter.model.NCenterTypes
import com.evrinex.core.ncenter.repository.NCenterRepository
import io.reactivex.Observable

class GetNCenterItemTypes(
    private val repository: NCenterRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,

    ) : UseCase<NCenterTypes, Void>(threadExecutor, postExecutionThread) {

    /**
     * The Void argument is ignored, so callers can pass null. The method is declared public, so it
     * can be called directly and not only through UseCase.
     */
    public override fun buildUseCaseObservable(unused: Void?): Observable<NCenterTypes> {
        return repository.getNCenterItemTypes()
    }
}
