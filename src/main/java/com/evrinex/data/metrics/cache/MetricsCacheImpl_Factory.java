/*
 * Dagger factory that builds a MetricsCacheImpl from four providers: a DBManager, a
 * DBMetricsReader, a Serializer and a ThreadExecutor. The factory only holds the providers. Each
 * get reads all four and passes the values to the constructor in a fixed order.
 */
package com.evrinex.data.metrics.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricsCacheImpl_Factory implements Factory {
    /**
     * The DBManager goes straight to the cache. The reader it gets may have its own DBManager,
     * depending on how metricsReaderProvider is bound.
     */
    private final Provider<DBManager> dbManagerProvider;

    private final Provider<DBMetricsReader> metricsReaderProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    public MetricsCacheImpl_Factory(Provider<DBManager> dbManagerProvider, Provider<DBMetricsReader> metricsReaderProvider,
            Provider<Serializer> serializerProvider, Provider<ThreadExecutor> threadExecutorProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.metricsReaderProvider = metricsReaderProvider;
        this.serializerProvider = serializerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Only stores the providers; no dependency is resolved here.
     */
    public static MetricsCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
            Provider<DBMetricsReader> metricsReaderProvider, Provider<Serializer> serializerProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new MetricsCacheImpl_Factory(dbManagerProvider, metricsReaderProvider, serializerProvider, threadExecutorProvider);
    }

    /**
     * The argument order must match MetricsCacheImpl's constructor: manager, reader, serializer,
     * executor. Reordering the parameters without changing that constructor breaks compilation
     * wherever the types differ.
     */
    public static MetricsCacheImpl newInstance(DBManager dbManager, DBMetricsReader metricsReader, Serializer serializer,
            ThreadExecutor threadExecutor) {
        return new MetricsCacheImpl(dbManager, metricsReader, serializer, threadExecutor);
    }

    /**
     * Reads the providers left to right on every call, so each get builds a new cache with fresh
     * provider results. If any provider throws, no cache is built.
     */
    @Override
    public MetricsCacheImpl get() {
        return newInstance(dbManagerProvider.get(), metricsReaderProvider.get(), serializerProvider.get(), threadExecutorProvider.get());
    }
}
