/*
 * Dagger factory that builds a MetricsCollectionDataMapper from two providers: one for a per-item
 * MetricDataMapper and one for a PaginationEntityDataMapper.
 */
package com.evrinex.data.metrics.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricsCollectionDataMapper_Factory implements Factory {
    /**
     * This provider may be the shared MetricDataMapper_Factory, but get on that factory still
     * returns a new mapper each time.
     */
    private final Provider<MetricDataMapper> metricDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    /**
     * Only keeps the providers. Nothing is resolved until get is called.
     */
    public MetricsCollectionDataMapper_Factory(Provider<MetricDataMapper> metricDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.metricDataMapperProvider = metricDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static MetricsCollectionDataMapper_Factory create(Provider<MetricDataMapper> metricDataMapperProvider,
            Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new MetricsCollectionDataMapper_Factory(metricDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Arguments follow the constructor order: item mapper first, pagination mapper second.
     */
    public static MetricsCollectionDataMapper newInstance(MetricDataMapper metricDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        return new MetricsCollectionDataMapper(metricDataMapper, paginationEntityDataMapper);
    }

    /**
     * Reads both providers on every call and builds a new collection mapper. Reusing mappers
     * depends on how each provider is scoped.
     */
    @Override
    public MetricsCollectionDataMapper get() {
        return newInstance(metricDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
