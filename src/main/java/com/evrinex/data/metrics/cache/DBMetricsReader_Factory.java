package com.evrinex.data.metrics.cache;

import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

public final class DBMetricsReader_Factory implements a_2 {
    private final a_2<DBManager> dbManagerProvider;

    public DBMetricsReader_Factory(a_2<DBManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static DBMetricsReader_Factory create(a_2<DBManager> dbManagerProvider) {
        return new DBMetricsReader_Factory(dbManagerProvider);
    }

    public static DBMetricsReader newInstance(DBManager dbManager) {
        return new DBMetricsReader(dbManager);
    }

    @Override
    public DBMetricsReader get() {
        // Builds a new DBMetricsReader on each get(), around the DBManager the supplier gives; no
        // instance is kept between calls.
        return newInstance(dbManagerProvider.get());
    }
}
