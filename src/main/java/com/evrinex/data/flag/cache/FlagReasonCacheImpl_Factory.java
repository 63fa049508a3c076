package com.evrinex.data.flag.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagReasonCacheImpl_Factory implements Factory {
    private final Provider<DBManager> dbManagerProvider;

    private final Provider<DBFlagReasonReader> flagReasonReaderProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<ThreadExecutor> executorProvider;

    public FlagReasonCacheImpl_Factory(
            Provider<DBManager> dbManagerProvider,
            Provider<DBFlagReasonReader> flagReasonReaderProvider,
            Provider<Serializer> serializerProvider,
            Provider<ThreadExecutor> executorProvider) {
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
            Provider<DBManager> dbManagerProvider,
            Provider<DBFlagReasonReader> flagReasonReaderProvider,
            Provider<Serializer> serializerProvider,
            Provider<ThreadExecutor> executorProvider) {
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
