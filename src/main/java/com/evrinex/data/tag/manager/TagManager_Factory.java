package com.evrinex.data.tag.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.tag.cache.DBTagReader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new TagManager per get(). Its constructor order differs from TagCacheImpl: tagReader,
 * serializer, threadExecutor, dbManager.
 */
public final class TagManager_Factory implements Factory {
  private final Provider<DBTagReader> tagReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<DBManager> dbManagerProvider;

  public TagManager_Factory(Provider<DBTagReader> tagReaderProvider,
      Provider<Serializer> serializerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    this.tagReaderProvider = tagReaderProvider;
    this.serializerProvider = serializerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  public static TagManager_Factory create(Provider<DBTagReader> tagReaderProvider,
      Provider<Serializer> serializerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<DBManager> dbManagerProvider) {
    return new TagManager_Factory(tagReaderProvider, serializerProvider, threadExecutorProvider, dbManagerProvider);
  }

  /**
   * Keep this argument order in step with the TagManager constructor. The dbManager comes last
   * here, unlike in TagCacheImpl_Factory.
   */
  public static TagManager newInstance(DBTagReader tagReader, Serializer serializer,
      ThreadExecutor threadExecutor, DBManager dbManager) {
    return new TagManager(tagReader, serializer, threadExecutor, dbManager);
  }

  @Override
  public TagManager get() {
    return newInstance(tagReaderProvider.get(), serializerProvider.get(), threadExecutorProvider.get(), dbManagerProvider.get());
  }
}
