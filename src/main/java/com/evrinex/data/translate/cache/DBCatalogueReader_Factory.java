/*
 * Dagger factory for DBCatalogueReader. get pulls a DBManager from the provider and builds a new
 * reader on every call, with no caching. It sits in the reader's package because that constructor
 * is package-private.
 */
package com.evrinex.data.translate.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBCatalogueReader_Factory implements Factory<DBCatalogueReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBCatalogueReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBCatalogueReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBCatalogueReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBCatalogueReader_Factory(dbManagerProvider);
  }

  public static DBCatalogueReader newInstance(DBManager dbManager) {
    return new DBCatalogueReader(dbManager);
  }
}
