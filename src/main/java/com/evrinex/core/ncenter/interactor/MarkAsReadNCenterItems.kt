/*
 * Use case that marks a batch of notifications as read. Params wraps a NotificationIds body, which
 * buildUseCaseObservable hands to NCenterRepository.markAsRead, and the raw Retrofit
 * Response<Void> is returned.
 */
package com.evrinex.core.ncenter.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.core.ncenter.repository.NCenterRepository
import io.reactivex.Observable
import retrofit2.Response

class MarkAsReadNCenterItems(
    private val repository: NCenterRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : UseCase<Response<Void>, MarkAsReadNCenterItems.Params>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(params: Params?): Observable<Response<Void>> {
        // A null params sends a null body to markAsRead instead of throwing here.
        return repository.markAsRead(params?.body)
    }

    class Params(
        val body: NotificationIds,
    ) {
        companion object {
            /**
             * Same wrapper shape as BatchDeleteNCenterItems.Params: page(ids) returns Params(ids),
             * with no paging involved.
             */
            fun page(body: NotificationIds): Params {
                return Params(body)
            }
        }
    }
}
