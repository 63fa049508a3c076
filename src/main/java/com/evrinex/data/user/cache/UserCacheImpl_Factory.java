package com.evrinex.data.user.cache;

import inject.Factory;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.user.entity.mapper.UserDataMapper;

/**
 * Builds a new UserCacheImpl on each get(), taking each dependency from its provider at that
 * moment. create() only wraps the providers; newInstance() skips them entirely.
 */
public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Factory<DBManager> dbManagerProvider;

  private final Factory<DBUserReader> userReaderProvider;

  private final Factory<Serializer> serializerProvider;

  private final Factory<ThreadExecutor> executorProvider;

  private final Factory<UserDataMapper> userDataMapperProvider;

  public UserCacheImpl_Factory(
      Factory<DBManager> dbManagerProvider,
      Factory<DBUserReader> userReaderProvider,
      Factory<Serializer> serializerProvider,
      Factory<ThreadExecutor> executorProvider,
      Factory<UserDataMapper> userDataMapperProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.userReaderProvider = userReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
    this.userDataMapperProvider = userDataMapperProvider;
  }

  @Override
  public UserCacheImpl get() {
    // Arguments must follow the constructor's order: dbManager, userReader, serializer, executor,
    // userDataMapper.
    return newInstance(
        dbManagerProvider.get(),
        userReaderProvider.get(),
        serializerProvider.get(),
        executorProvider.get(),
        userDataMapperProvider.get());
  }

  public static UserCacheImpl_Factory create(
      Factory<DBManager> dbManagerProvider,
      Factory<DBUserReader> userReaderProvider,
      Factory<Serializer> serializerProvider,
      Factory<ThreadExecutor> executorProvider,
      Factory<UserDataMapper> userDataMapperProvider) {
    return new UserCacheImpl_Factory(
        dbManagerProvider,
        userReaderProvider,
        serializerProvider,
        executorProvider,
        userDataMapperProvider);
  }

  public static UserCacheImpl newInstance(
      DBManager dbManager,
      DBUserReader userReader,
      Serializer serializer,
      ThreadExecutor executor,
      UserDataMapper userDataMapper) {
    // The constructor throws IllegalArgumentException if dbManager, userReader, serializer or
    // executor is null. userDataMapper may be null.
    return new UserCacheImpl(dbManager, userReader, serializer, executor, userDataMapper);
  }
}
