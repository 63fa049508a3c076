package com.evrinex.data.flag.cache;

import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

public final class DBFlagReasonReader_Factory implements a_2 {
    private final a_2<DBManager> dbManagerProvider;

    public DBFlagReasonReader_Factory(a_2<DBManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    public static DBFlagReasonReader_Factory create(a_2<DBManager> dbManagerProvider) {
        return new DBFlagReasonReader_Factory(dbManagerProvider);
    }

    public static DBFlagReasonReader newInstance(DBManager dbManager) {
        return new DBFlagReasonReader(dbManager);
    }

    @Override
    public DBFlagReasonReader get() {
        // Each call builds a new reader around the DBManager obtained at that moment.
        return newInstance(dbManagerProvider.get());
    }
}
