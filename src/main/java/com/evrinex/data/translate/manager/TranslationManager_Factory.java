/*
 * Dagger factory for TranslationManager. get asks each provider for an instance in constructor
 * order (context, catalogue reader, serializer, DB manager, configuration manager) and builds a
 * new manager on every call. create wraps the providers, and newInstance skips them for direct
 * construction.
 */
package com.evrinex.data.translate.manager;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.cache.DBCatalogueReader;

public final class TranslationManager_Factory implements Factory<TranslationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DBCatalogueReader> catalogueReaderProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<DBManager> dbManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Providers are stored but not called, so dependencies are resolved only when get runs.
   */
  public TranslationManager_Factory(Provider<Context> contextProvider,
      Provider<DBCatalogueReader> catalogueReaderProvider, Provider<Serializer> serializerProvider,
      Provider<DBManager> dbManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.contextProvider = contextProvider;
    this.catalogueReaderProvider = catalogueReaderProvider;
    this.serializerProvider = serializerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public TranslationManager get() {
    // Nothing is cached here; whether the dependencies are shared depends on how each provider is
    // scoped.
    return newInstance(contextProvider.get(), catalogueReaderProvider.get(), serializerProvider.get(), dbManagerProvider.get(), configurationManagerProvider.get());
  }

  public static TranslationManager_Factory create(Provider<Context> contextProvider,
      Provider<DBCatalogueReader> catalogueReaderProvider, Provider<Serializer> serializerProvider,
      Provider<DBManager> dbManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new TranslationManager_Factory(contextProvider, catalogueReaderProvider, serializerProvider, dbManagerProvider, configurationManagerProvider);
  }

  public static TranslationManager newInstance(Context context,
      DBCatalogueReader catalogueReader, Serializer serializer, DBManager dbManager,
      ConfigurationManager configurationManager) {
    // Must live in the manager's package because the TranslationManager constructor is
    // package-private.
    return new TranslationManager(context, catalogueReader, serializer, dbManager, configurationManager);
  }
}
