package com.evrinex.data.profile.cache.other;

import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

/**
 * Each get() returns a new DBProfileReader over the DBManager taken from dbManagerProvider at that
 * call.
 */
public final class DBProfileReader_Factory implements a_2 {
    private final a_2<DBManager> dbManagerProvider;

    public DBProfileReader_Factory(a_2<DBManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static DBProfileReader_Factory create(a_2<DBManager> dbManagerProvider) {
        return new DBProfileReader_Factory(dbManagerProvider);
    }

    public static DBProfileReader newInstance(DBManager dbManager) {
        return new DBProfileReader(dbManager);
    }

    @Override public DBProfileReader get() {
        return newInstance(dbManagerProvider.get());
    }
}
