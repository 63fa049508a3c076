package com.evrinex.data.metrics.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.metrics.entity.MetricEntity

import io.reactivex.Observable

/**
 * Cache interface for metrics.
 *
 */
interface MetricsCache : Cache {

    /**
     * Get an [Observable] which will emit a collection of [MetricEntity].
     *
     */
    fun get(): Observable<BaseHydraEntityCollection<MetricEntity>>

    /**
     * Puts and element into the cache.
     *
     * @param collection Element to insert in the cache.
     */
    fun put(collection: BaseHydraEntityCollection<MetricEntity>)
}
