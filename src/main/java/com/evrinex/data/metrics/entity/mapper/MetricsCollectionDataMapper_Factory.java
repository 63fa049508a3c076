package com.evrinex.data.metrics.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import n9.a_2;

/**
 * Pairs a per-item mapper with a pagination mapper; the argument order must match the
 * MetricsCollectionDataMapper constructor.
 */
public final class MetricsCollectionDataMapper_Factory implements a_2 {
    private final a_2<MetricDataMapper> metricDataMapperProvider;

    private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public MetricsCollectionDataMapper_Factory(a_2<MetricDataMapper> metricDataMapperProvider,
            a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.metricDataMapperProvider = metricDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static MetricsCollectionDataMapper_Factory create(a_2<MetricDataMapper> metricDataMapperProvider,
            a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new MetricsCollectionDataMapper_Factory(metricDataMapperProvider, paginationEntityDataMapperProvider);
    }

    public static MetricsCollectionDataMapper newInstance(MetricDataMapper metricDataMapper,
            PaginationEntityDataMapper paginationEntityDataMapper) {
        return new MetricsCollectionDataMapper(metricDataMapper, paginationEntityDataMapper);
    }

    @Override
    public MetricsCollectionDataMapper get() {
        // Both mappers are fetched again on each get(), so a new collection mapper is built every
        // time. Whether the inner mappers are shared depends on their suppliers.
        return newInstance(metricDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
