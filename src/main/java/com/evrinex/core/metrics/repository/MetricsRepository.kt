/*
 * Source of a user's metrics, exposed as an Observable that emits a BaseHydraCollection of Metric.
 */
package com.evrinex.core.metrics.repository

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.metrics.model.Metric
import io.reactivex.Observable

interface MetricsRepository {
    fun getMetrics(userId: Int): Observable<BaseHydraCollection<Metric>>
}
