/*
 * Source contract the repository calls, met by both the network-backed and the cache-backed store.
 */
package com.evrinex.data.metrics.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.metrics.entity.MetricEntity
import io.reactivex.Observable

interface MetricsDataStore {

	fun getMetrics(userId: Int): Observable<BaseHydraEntityCollection<MetricEntity>>
}
