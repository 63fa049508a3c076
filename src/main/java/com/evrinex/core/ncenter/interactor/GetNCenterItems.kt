/*
 * Use case that fetches one page of notification center items, optionally filtered by type names.
 * Params carries the page number and the types, and buildUseCaseObservable forwards both to
 * NCenterRepository.getNCenterItems.
 */
package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.repository.NCenterRepository
import io.reactivex.Observable

class GetNCenterItems(
    private val repository: NCenterRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,

    ) : UseCase<BaseHydraCollection<NCenterItem>, GetNCenterItems.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<BaseHydraCollection<NCenterItem>> {
        // When params is null, both page and typesList reach the repository as null. typesList can
        // also be null inside a non-null Params.
        return repository.getNCenterItems(params?.page, params?.typesList)
    }

    class Params(
        val page: Int,
        val typesList: List<String>?
    ) {
        companion object {
            /**
             * pageTypes(2, null) builds Params(2, null), which asks for page 2 with no type list.
             */
            fun pageTypes(page: Int, typesList: List<String>?): Params {
                return Params(page, typesList)
            }
        }
    }
}
