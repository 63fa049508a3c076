package com.evrinex.data.profile.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.cache.other.DBProfileReader;

import n9.a_2;

/**
 * Each get() call builds a new ProfileCacheImpl from the values the five a_2 fields give at that
 * moment.
 */
public final class ProfileCacheImpl_Factory implements a_2 {
    private final a_2<DBManager> dbManagerProvider;
    private final a_2<DBProfileReader> profileReaderProvider;
    private final a_2<DBMyProfileReader> myProfileReaderProvider;
    private final a_2<Serializer> serializerProvider;
    private final a_2<ThreadExecutor> executorProvider;

    public ProfileCacheImpl_Factory(a_2<DBManager> dbManagerProvider,
                                      a_2<DBProfileReader> profileReaderProvider,
                                        a_2<DBMyProfileReader> myProfileReaderProvider,
                                        a_2<Serializer> serializerProvider,
                                        a_2<ThreadExecutor> executorProvider) {
        this.dbManagerProvider =  dbManagerProvider;
        this.profileReaderProvider =  profileReaderProvider;
        this.myProfileReaderProvider = myProfileReaderProvider;
        this.serializerProvider =  serializerProvider;
        this.executorProvider =  executorProvider;
    }

    /**
     * Static equivalent of the constructor. The fields are stored as given, with no null check
     * here.
     */
    public static ProfileCacheImpl_Factory create(a_2<DBManager> dbManagerProvider,
                                                    a_2<DBProfileReader> profileReaderProvider,
                                                    a_2<DBMyProfileReader> myProfileReaderProvider,
                                                    a_2<Serializer> serializerProvider,
                                                    a_2<ThreadExecutor> executorProvider) {
        return new ProfileCacheImpl_Factory(dbManagerProvider, profileReaderProvider, myProfileReaderProvider, serializerProvider, executorProvider);
    }

    /**
     * Builds from ready dependencies. A null argument throws IllegalArgumentException from the
     * ProfileCacheImpl constructor.
     */
    public static ProfileCacheImpl newInstance(DBManager dbManager, DBProfileReader profileReader, DBMyProfileReader myProfileReader, Serializer serializer, ThreadExecutor executor) {
        return new ProfileCacheImpl(dbManager, profileReader, myProfileReader, serializer, executor);
    }

    @Override
    public ProfileCacheImpl get() {
        // Dependencies are fetched on every call, in constructor parameter order.
        return newInstance(dbManagerProvider.get(), profileReaderProvider.get(), myProfileReaderProvider.get(), serializerProvider.get(), executorProvider.get());
    }
}
