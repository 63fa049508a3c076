/*
 * Picks the metrics source per call: the cache when it holds unexpired data, otherwise the network
 * store that refills it.
 */
package com.evrinex.data.metrics.repository.datasource

import com.evrinex.data.metrics.cache.MetricsCache
import com.evrinex.data.metrics.network.MetricsApi

class
MetricsDataStoreFactory(private val metricsApi: MetricsApi, private val metricsCache: MetricsCache) {

	// Cached but expired gives false, so the network is used.
	fun create(): MetricsDataStore = when (metricsCache.isCached() && !metricsCache.isExpired()) {
		true -> DiskMetricsDataStore(metricsCache)
		false -> createCloudDataStore()
	}

	fun createCloudDataStore(): MetricsDataStore = CloudMetricsDataStore(metricsApi, metricsCache)
}
