package com.evrinex.data.task.cache;

import ba.a_2;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

/**
 * Supplies a new UserTaskCacheImpl on each get() and reads all four dependencies again each time.
 * The cache constructor is package-private, so code outside the package gets instances through get
 * or newInstance.
 */
public final class UserTaskCacheImpl_Factory implements a_2<UserTaskCacheImpl> {
    private final a_2<DBManager> dbManagerProvider;

    private final a_2<DBUserTaskReader> userTaskReaderProvider;

    private final a_2<Serializer> serializerProvider;

    private final a_2<ThreadExecutor> executorProvider;

    public UserTaskCacheImpl_Factory(a_2<DBManager> dbManagerProvider,
                                     a_2<DBUserTaskReader> userTaskReaderProvider,
                                     a_2<Serializer> serializerProvider,
                                     a_2<ThreadExecutor> executorProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.userTaskReaderProvider = userTaskReaderProvider;
        this.serializerProvider = serializerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public UserTaskCacheImpl get() {
        // If any dependency returned here is null, the UserTaskCacheImpl constructor throws
        // IllegalArgumentException.
        return newInstance(dbManagerProvider.get(), userTaskReaderProvider.get(), serializerProvider.get(), executorProvider.get());
    }

    public static UserTaskCacheImpl_Factory create(a_2<DBManager> dbManagerProvider,
                                                   a_2<DBUserTaskReader> userTaskReaderProvider,
                                                   a_2<Serializer> serializerProvider,
                                                   a_2<ThreadExecutor> executorProvider) {
        return new UserTaskCacheImpl_Factory(dbManagerProvider, userTaskReaderProvider, serializerProvider, executorProvider);
    }

    public static UserTaskCacheImpl newInstance(DBManager dbManager, DBUserTaskReader userTaskReader, Serializer serializer,
                                                ThreadExecutor executor) {
        return new UserTaskCacheImpl(dbManager, userTaskReader, serializer, executor);
    }

}
