/*
 * Fetches metrics from the network API and writes each emitted collection into the cache as it
 * passes downstream.
 */
package com.evrinex.data.metrics.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.metrics.cache.MetricsCache
import com.evrinex.data.metrics.entity.MetricEntity
import com.evrinex.data.metrics.network.MetricsApi
import io.reactivex.Observable

class CloudMetricsDataStore(private val metricsApi: MetricsApi, private val metricsCache: MetricsCache) :
	MetricsDataStore {

	override fun getMetrics(userId: Int): Observable<BaseHydraEntityCollection<MetricEntity>> {
		// Caching happens before downstream sees the item; an error emits no item, so nothing is
		// cached.
		return metricsApi.getMetrics(userId).doOnNext {
			metricsCache.put(it)
		}
	}
}
