/*
 * Wraps a Retrofit-generated MetricsApi built for the given base URL and passes each call straight
 * through to it.
 */
package com.evrinex.data.metrics.network

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.network.RetrofitServiceCreator
import com.evrinex.data.metrics.entity.MetricEntity
import io.reactivex.Observable

class MetricsApiImpl(retrofitServiceCreator: RetrofitServiceCreator, baseUrl: String) : MetricsApi {

	/**
	 * Built once at construction, so every call reuses the same service instance.
	 */
	private val metricsApi = retrofitServiceCreator.createService(MetricsApi::class.java, baseUrl)

	override fun getMetrics(userId: Int): Observable<BaseHydraEntityCollection<MetricEntity>> = metricsApi.getMetrics(userId)
}
