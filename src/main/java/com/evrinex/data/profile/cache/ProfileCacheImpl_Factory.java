/*
 * Dagger factory that supplies ProfileCacheImpl instances from five Providers. create wraps the
 * providers in a new factory, and newInstance calls the constructor directly with ready values.
 * get() draws one value from each provider in constructor-parameter order and passes them to
 * newInstance. The factory retains no built instance, so sharing one cache across callers depends
 * on whatever wraps this factory.
 */
package com.evrinex.data.profile.cache;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.profile.cache.my.DBMyProfileReader;
import com.evrinex.data.profile.cache.other.DBProfileReader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new ProfileCacheImpl from the values the five Provider fields give at that
 * moment.
 */
public final class ProfileCacheImpl_Factory implements Factory {
    /**
     * The Providers themselves are stored, not their values, so successive get() calls see
     * whatever each provider returns at that moment.
     */
    private final Provider<DBManager> dbManagerProvider;
    private final Provider<DBProfileReader> profileReaderProvider;
    private final Provider<DBMyProfileReader> myProfileReaderProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<ThreadExecutor> executorProvider;

    public ProfileCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
                                      Provider<DBProfileReader> profileReaderProvider,
                                        Provider<DBMyProfileReader> myProfileReaderProvider,
                                        Provider<Serializer> serializerProvider,
                                        Provider<ThreadExecutor> executorProvider) {
        this.dbManagerProvider =  dbManagerProvider;
        this.profileReaderProvider =  profileReaderProvider;
        this.myProfileReaderProvider = myProfileReaderProvider;
        this.serializerProvider =  serializerProvider;
        this.executorProvider =  executorProvider;
    }

    /**
     * Only forwards to the constructor and does no checks, so a null provider surfaces only when
     * get() calls it.
     */
    public static ProfileCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
                                                    Provider<DBProfileReader> profileReaderProvider,
                                                    Provider<DBMyProfileReader> myProfileReaderProvider,
                                                    Provider<Serializer> serializerProvider,
                                                    Provider<ThreadExecutor> executorProvider) {
        return new ProfileCacheImpl_Factory(dbManagerProvider, profileReaderProvider, myProfileReaderProvider, serializerProvider, executorProvider);
    }

    /**
     * Builds from values already resolved; the ProfileCacheImpl constructor throws
     * IllegalArgumentException if any of them is null.
     */
    public static ProfileCacheImpl newInstance(DBManager dbManager, DBProfileReader profileReader, DBMyProfileReader myProfileReader, Serializer serializer, ThreadExecutor executor) {
        return new ProfileCacheImpl(dbManager, profileReader, myProfileReader, serializer, executor);
    }

    @Override
    public ProfileCacheImpl get() {
        return newInstance(dbManagerProvider.get(), profileReaderProvider.get(), myProfileReaderProvider.get(), serializerProvider.get(), executorProvider.get());
    }
}
