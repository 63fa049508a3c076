/*
 * Dagger factory for DBProfileReader. get() pulls a DBManager from the stored provider on each
 * call and builds a new reader, while create and newInstance expose those two steps statically.
 */
package com.evrinex.data.profile.cache.other;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBProfileReader_Factory implements Factory {
    private final Provider<DBManager> dbManagerProvider;

    public DBProfileReader_Factory(Provider<DBManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static DBProfileReader_Factory create(Provider<DBManager> dbManagerProvider) {
        return new DBProfileReader_Factory(dbManagerProvider);
    }

    public static DBProfileReader newInstance(DBManager dbManager) {
        return new DBProfileReader(dbManager);
    }

    @Override public DBProfileReader get() {
        return newInstance(dbManagerProvider.get());
    }
}
