package com.evrinex.data.flag.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagReasonCacheImpl_Factory implements Factory {
    private final Provider<DBManager> dbManagerProvider;

    private final Provider<FlagReasonCacheDataParser> serializerProvider;

    public FlagReasonCacheImpl_Factory(
            Provider<DBManager> dbManagerProvider,
            Provider<FlagReasonCacheDataParser> serializerProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public FlagReasonCacheImpl get() {
        // Every call fetches both dependencies again and builds a new FlagReasonCacheImpl, so
        // nothing is shared between calls here.
        return newInstance(dbManagerProvider.get(), serializerProvider.get());
    }

    public static FlagReasonCacheImpl_Factory create(
            Provider<DBManager> dbManagerProvider,
            Provider<FlagReasonCacheDataParser> serializerProvider) {
        return new FlagReasonCacheImpl_Factory(dbManagerProvider, serializerProvider);
    }

    /** Proxies {@link FlagReasonCacheImpl#FlagReasonCacheImpl(DBManager, FlagReasonCacheDataParser)}. */
    public static FlagReasonCacheImpl newInstance(
            DBManager dbManager, FlagReasonCacheDataParser serializer) {
        // The argument order must stay in step with the FlagReasonCacheImpl constructor, which
        // builds its reader from the DBManager.
        return new FlagReasonCacheImpl(dbManager, serializer);
    }
}
