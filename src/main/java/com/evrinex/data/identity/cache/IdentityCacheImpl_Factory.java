/*
 * Builds IdentityCacheImpl objects for injection from four providers: a DBManager, a
 * DBIdentityReader, a Serializer and a ThreadExecutor. get() pulls one value from each and passes
 * them to newInstance, which calls the package-private constructor. That constructor throws
 * IllegalArgumentException if any value is null.
 */
package com.evrinex.data.identity.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;

public final class IdentityCacheImpl_Factory implements Factory<IdentityCacheImpl> {
  private final Provider<DBManager> dbManagerProvider;

  /**
   * The reader comes from its own provider, so the DBManager inside it is injected separately from
   * dbManagerProvider.
   */
  private final Provider<DBIdentityReader> identityReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public IdentityCacheImpl_Factory(Provider<DBManager> dbManagerProvider,
      Provider<DBIdentityReader> identityReaderProvider, Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.identityReaderProvider = identityReaderProvider;
    this.serializerProvider = serializerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IdentityCacheImpl get() {
    return newInstance(dbManagerProvider.get(), identityReaderProvider.get(),
        serializerProvider.get(), executorProvider.get());
  }

  public static IdentityCacheImpl_Factory create(Provider<DBManager> dbManagerProvider,
      Provider<DBIdentityReader> identityReaderProvider, Provider<Serializer> serializerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new IdentityCacheImpl_Factory(dbManagerProvider, identityReaderProvider, serializerProvider, executorProvider);
  }

  public static IdentityCacheImpl newInstance(DBManager dbManager,
      DBIdentityReader identityReader, Serializer serializer, ThreadExecutor threadExecutor) {
    // Argument order follows the constructor, which takes the serializer third and the executor
    // fourth.
    return new IdentityCacheImpl(dbManager, identityReader, serializer, threadExecutor);
  }
}
