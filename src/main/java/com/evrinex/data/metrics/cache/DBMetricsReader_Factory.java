/*
 * Dagger factory that builds a DBMetricsReader from a DBManager provider. The provider is stored
 * when the factory is created and read only in get.
 */
package com.evrinex.data.metrics.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBMetricsReader_Factory implements Factory {
    private final Provider<DBManager> dbManagerProvider;

    public DBMetricsReader_Factory(Provider<DBManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static DBMetricsReader_Factory create(Provider<DBManager> dbManagerProvider) {
        return new DBMetricsReader_Factory(dbManagerProvider);
    }

    /**
     * Builds a reader from a DBManager the caller already holds, without using providers.
     */
    public static DBMetricsReader newInstance(DBManager dbManager) {
        return new DBMetricsReader(dbManager);
    }

    /**
     * Each call reads the provider and builds a new reader, so the readers share a DBManager only
     * if the provider returns the same one.
     */
    @Override
    public DBMetricsReader get() {
        return newInstance(dbManagerProvider.get());
    }
}
