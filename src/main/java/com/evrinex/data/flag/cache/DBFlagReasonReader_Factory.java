/*
 * Dagger factory that builds a new DBFlagReasonReader on each get(), taking the DBManager from the
 * provider at that moment rather than when the factory is built.
 */
package com.evrinex.data.flag.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBFlagReasonReader_Factory implements Factory {
    private final Provider<DBManager> dbManagerProvider;

    public DBFlagReasonReader_Factory(Provider<DBManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static DBFlagReasonReader_Factory create(Provider<DBManager> dbManagerProvider) {
        return new DBFlagReasonReader_Factory(dbManagerProvider);
    }

    public static DBFlagReasonReader newInstance(DBManager dbManager) {
        return new DBFlagReasonReader(dbManager);
    }

    @Override
    public DBFlagReasonReader get() {
        // Nothing is cached here, so two get() calls yield two readers, which share one DBManager
        // only if the provider returns the same one.
        return newInstance(dbManagerProvider.get());
    }
}
