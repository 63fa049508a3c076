/*
 * Converts a metric entity collection into the core model collection. Identity, count and expiry
 * fields are copied directly, while items and pagination are delegated to the two injected
 * mappers. A null input yields null rather than an empty collection.
 */
package com.evrinex.data.metrics.entity.mapper

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.metrics.model.Metric
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper
import com.evrinex.data.metrics.entity.MetricEntity

/**
 * Metrics collection data mapper.
 *
 */
class MetricsCollectionDataMapper(
    private val metricDataMapper: MetricDataMapper,
    private val paginationEntityDataMapper: PaginationEntityDataMapper
) {

    /**
     * Transform a [BaseHydraEntityCollection] into an [BaseHydraCollection].
     *
     * @param metricEntityCollection Objec to be transformed.
     * @return [BaseHydraCollection] if valid [BaseHydraEntityCollection] otherwise null.
     */
    fun transform(metricEntityCollection: BaseHydraEntityCollection<MetricEntity>?): BaseHydraCollection<Metric>? {
        var metricCollection: BaseHydraCollection<Metric>? = null

        if (metricEntityCollection != null) {
            metricCollection = BaseHydraCollection()
            metricCollection.hydraId = metricEntityCollection.hydraId
            metricCollection.id = metricEntityCollection.id
            // The item mapper skips null entries and returns an empty list for a null item list,
            // so this field is never set to null.
            metricCollection.hydraCollection = metricDataMapper.transform(metricEntityCollection.hydraCollection)
            metricCollection.pagination = paginationEntityDataMapper.transform(metricEntityCollection.pagination)
            metricCollection.totalItemsCount = metricEntityCollection.totalItemsCount
            // Expiry is carried over unchanged, so the model keeps the same millisecond deadline
            // that was stored with the cached collection.
            metricCollection.expiresAt = metricEntityCollection.expiresAt
        }

        return metricCollection
    }

}
