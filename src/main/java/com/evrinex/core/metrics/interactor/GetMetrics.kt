/*
 * Use case that loads the metrics collection for one id by delegating to MetricsRepository. The
 * constructor passes both executors to UseCase, and callers build the argument with Params.forId.
 */
package com.evrinex.core.metrics.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.metrics.model.Metric
import com.evrinex.core.metrics.repository.MetricsRepository
import io.reactivex.Observable

class GetMetrics(
    private val repository: MetricsRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,

    ) : UseCase<BaseHydraCollection<Metric>, GetMetrics.Params>(threadExecutor, postExecutionThread) {

    /**
     * Unlike the notification center use cases, params is non-null here. params.id is passed as
     * the repository's userId argument.
     */
    override fun buildUseCaseObservable(params: Params): Observable<BaseHydraCollection<Metric>> {
        return repository.getMetrics(params.id)
    }

    class Params(
        val id: Int,
    ) {
        companion object {
            /**
             * Plain factory: forId(7) is equivalent to Params(7).
             */
            fun forId(id: Int): Params {
                return Params(id)
            }
        }
    }
}
