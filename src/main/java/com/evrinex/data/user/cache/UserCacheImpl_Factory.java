/*
 * Dagger factory for UserCacheImpl, holding one provider per constructor argument. get asks every
 * provider for a value on each call and passes the values, in constructor order, to newInstance.
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.evrinex.data.user.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.user.entity.mapper.UserDataMapper;

public final class UserCacheImpl_Factory implements Factory<UserCacheImpl> {
  private final Provider<DBManager> dbManagerProvider;

  private final Provider<DBUserReader> userReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  public UserCacheImpl_Factory(
      Provider<DBManager> dbManagerProvider,
      Provider<DBUserReader> userReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<UserDataMapper> userDataMapperProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.userReaderProvider = userReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
    this.userDataMapperProvider = userDataMapperProvider;
  }

  @Override
  public UserCacheImpl get() {
    // Each call builds a new UserCacheImpl; whether the dependencies are shared depends on what
    // the providers return.
    return newInstance(
        dbManagerProvider.get(),
        userReaderProvider.get(),
        serializerProvider.get(),
        executorProvider.get(),
        userDataMapperProvider.get());
  }

  /**
   * Static alternative to the constructor; neither calls any provider, so dependencies are only
   * resolved when get runs.
   */
  public static UserCacheImpl_Factory create(
      Provider<DBManager> dbManagerProvider,
      Provider<DBUserReader> userReaderProvider,
      Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<UserDataMapper> userDataMapperProvider) {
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
    // The UserCacheImpl constructor throws IllegalArgumentException if the DBManager, reader,
    // serializer or executor is null, so a provider returning null fails here.
    return new UserCacheImpl(dbManager, userReader, serializer, executor, userDataMapper);
  }
}
