/*
 * Retrofit contract that fetches one user's metric widgets, returned as a Hydra entity collection
 * through an RxJava Observable.
 */
package com.evrinex.data.metrics.network

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.metrics.entity.MetricEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface MetricsApi {

	@GET("api/users/{user_id}/widgets/async?location[]=metric")
	fun getMetrics(@Path("user_id") userId: Int): Observable<BaseHydraEntityCollection<MetricEntity>>
}
