/*
 * Builds UserTaskCacheImpl for injection from providers of a DBManager, a DBUserTaskReader, a
 * Serializer and a ThreadExecutor. create() only stores the four providers. Every get() pulls one
 * value from each provider and goes through newInstance, which calls the package-private
 * constructor, so this class must stay in the cache package. The constructor rejects any null with
 * IllegalArgumentException, so a provider that yields null makes get() throw.
 */
package com.evrinex.data.task.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

public final class UserTaskCacheImpl_Factory implements Factory<UserTaskCacheImpl> {
    private final Provider<DBManager> dbManagerProvider;

    private final Provider<DBUserTaskReader> userTaskReaderProvider;

    private final Provider<Serializer> serializerProvider;

    private final Provider<ThreadExecutor> executorProvider;

    public UserTaskCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
                                     Provider<DBUserTaskReader> userTaskReaderProvider,
                                     Provider<Serializer> serializerProvider,
                                     Provider<ThreadExecutor> executorProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.userTaskReaderProvider = userTaskReaderProvider;
        this.serializerProvider = serializerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public UserTaskCacheImpl get() {
        // Providers are read in constructor order: database manager, reader, serializer, executor.
        return newInstance(dbManagerProvider.get(), userTaskReaderProvider.get(), serializerProvider.get(), executorProvider.get());
    }

    public static UserTaskCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
                                                   Provider<DBUserTaskReader> userTaskReaderProvider,
                                                   Provider<Serializer> serializerProvider,
                                                   Provider<ThreadExecutor> executorProvider) {
        return new UserTaskCacheImpl_Factory(dbManagerProvider, userTaskReaderProvider, serializerProvider, executorProvider);
    }

    /**
     * Lets callers that already hold all four objects build the cache without providers; the
     * constructor's null checks still apply.
     */
    public static UserTaskCacheImpl newInstance(DBManager dbManager, DBUserTaskReader userTaskReader, Serializer serializer,
                                                ThreadExecutor executor) {
        return new UserTaskCacheImpl(dbManager, userTaskReader, serializer, executor);
    }

}
