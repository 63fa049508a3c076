/*
 * Serves metrics from the cache alone; userId is not used, so the same cached collection comes
 * back whichever user is asked for.
 */
package com.evrinex.data.metrics.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.metrics.cache.MetricsCache
import com.evrinex.data.metrics.entity.MetricEntity
import io.reactivex.Observable

class DiskMetricsDataStore(private val metricsCache: MetricsCache) : MetricsDataStore {

	override fun getMetrics(userId: Int): Observable<BaseHydraEntityCollection<MetricEntity>> {
		return metricsCache.get()
	}
}
