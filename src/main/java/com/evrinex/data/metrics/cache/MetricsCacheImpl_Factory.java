package com.evrinex.data.metrics.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import n9.a_2;

public final class MetricsCacheImpl_Factory implements a_2 {
    private final a_2<DBManager> dbManagerProvider;

    private final a_2<DBMetricsReader> metricsReaderProvider;

    private final a_2<Serializer> serializerProvider;

    private final a_2<ThreadExecutor> threadExecutorProvider;

    public MetricsCacheImpl_Factory(a_2<DBManager> dbManagerProvider, a_2<DBMetricsReader> metricsReaderProvider,
            a_2<Serializer> serializerProvider, a_2<ThreadExecutor> threadExecutorProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.metricsReaderProvider = metricsReaderProvider;
        this.serializerProvider = serializerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    public static MetricsCacheImpl_Factory create(a_2<DBManager> dbManagerProvider,
            a_2<DBMetricsReader> metricsReaderProvider, a_2<Serializer> serializerProvider,
            a_2<ThreadExecutor> threadExecutorProvider) {
        return new MetricsCacheImpl_Factory(dbManagerProvider, metricsReaderProvider, serializerProvider, threadExecutorProvider);
    }

    /**
     * Static form for callers already holding all four values; no supplier is read.
     */
    public static MetricsCacheImpl newInstance(DBManager dbManager, DBMetricsReader metricsReader, Serializer serializer,
            ThreadExecutor threadExecutor) {
        return new MetricsCacheImpl(dbManager, metricsReader, serializer, threadExecutor);
    }

    @Override
    public MetricsCacheImpl get() {
        // The suppliers are read in constructor order: DBManager, DBMetricsReader, Serializer,
        // ThreadExecutor. Every call reads all four again and builds a new MetricsCacheImpl. Keep
        // this order in step with the constructor.
        return newInstance(dbManagerProvider.get(), metricsReaderProvider.get(), serializerProvider.get(), threadExecutorProvider.get());
    }
}
