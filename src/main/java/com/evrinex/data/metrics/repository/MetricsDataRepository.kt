/*
 * Implements the core MetricsRepository by asking the factory for a data store on each call, then
 * mapping that store's entity collection into the core model collection.
 */
package com.evrinex.data.metrics.repository

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.metrics.model.Metric
import com.evrinex.core.metrics.repository.MetricsRepository
import com.evrinex.data.metrics.entity.mapper.MetricsCollectionDataMapper
import com.evrinex.data.metrics.repository.datasource.MetricsDataStoreFactory
import io.reactivex.Observable

class MetricsDataRepository(
	private val metricsDataStore: MetricsDataStoreFactory,
	private val metricsCollectionDataMapper: MetricsCollectionDataMapper
) : MetricsRepository {

	/**
	 * create() runs on every call, so the choice between cache and network is made fresh each
	 * time.
	 */
	override fun getMetrics(userId: Int): Observable<BaseHydraCollection<Metric>> =
		metricsDataStore.create().getMetrics(userId).map { metricsCollectionDataMapper.transform(it) }
}
