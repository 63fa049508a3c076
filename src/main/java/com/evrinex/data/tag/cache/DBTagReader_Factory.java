/*
 * Supplies DBTagReader instances for dependency injection: get() resolves a DBManager from its
 * provider and hands it to newInstance, which calls the public DBTagReader constructor.
 */
package com.evrinex.data.tag.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBTagReader_Factory implements Factory {
  private final Provider<DBManager> dbManagerProvider;

  public DBTagReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  public static DBTagReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBTagReader_Factory(dbManagerProvider);
  }

  public static DBTagReader newInstance(DBManager dbManager) {
    return new DBTagReader(dbManager);
  }

  @Override
  public DBTagReader get() {
    // Each get() asks the provider again and returns a new reader.
    return newInstance(dbManagerProvider.get());
  }
}
