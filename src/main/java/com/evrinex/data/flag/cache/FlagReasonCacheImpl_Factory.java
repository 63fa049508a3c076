package com.evrinex.data.flag.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import n9.a_2;

public final class FlagReasonCacheImpl_Factory implements a_2 {
    private final a_2<DBManager> dbManagerProvider;

    private final a_2<DBFlagReasonReader> flagReasonReaderProvider;

    private final a_2<Serializer> serializerProvider;

    private final a_2<ThreadExecutor> executorProvider;

    public FlagReasonCacheImpl_Factory(
            a_2<DBManager> dbManagerProvider,
            a_2<DBFlagReasonReader> flagReasonReaderProvider,
            a_2<Serializer> serializerProvider,
            a_2<ThreadExecutor> executorProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.flagReasonReaderProvider = flagReasonReaderProvider;
        this.serializerProvider = serializerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public FlagReasonCacheImpl get() {
        // Every call fetches all four dependencies again and builds a new FlagReasonCacheImpl, so
        // nothing is shared between calls here.
        return newInstance(
                dbManagerProvider.get(),
                flagReasonReaderProvider.get(),
                serializerProvider.get(),
                executorProvider.get());
    }

    public static FlagReasonCacheImpl_Factory create(
            a_2<DBManager> dbManagerProvider,
            a_2<DBFlagReasonReader> flagReasonReaderProvider,
            a_2<Serializer> serializerProvider,
            a_2<ThreadExecutor> executorProvider) {
        return new FlagReasonCacheImpl_Factory(
                dbManagerProvider, flagReasonReaderProvider, serializerProvider, executorProvider);
    }

    /** Proxies {@link FlagReasonCacheImpl#FlagReasonCacheImpl(DBManager, DBFlagReasonReader, Serializer, ThreadExecutor)}. */
    public static FlagReasonCacheImpl newInstance(
            DBManager dbManager, DBFlagReasonReader flagReasonReader, Serializer serializer, ThreadExecutor executor) {
        // The argument order must stay in step with the FlagReasonCacheImpl constructor. The
        // DBManager and the reader are passed separately even though the reader wraps a DBManager
        // of its own.
        return new FlagReasonCacheImpl(dbManager, flagReasonReader, serializer, executor);
    }
}
