/*
 * Produces DBUserTaskReader instances for injection. Each get() takes a DBManager from the stored
 * provider and passes it to newInstance, which calls the package-private reader constructor, so
 * this factory has to stay in the reader's package.
 */
package com.evrinex.data.task.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBUserTaskReader_Factory implements Factory<DBUserTaskReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBUserTaskReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBUserTaskReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBUserTaskReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBUserTaskReader_Factory(dbManagerProvider);
  }

  public static DBUserTaskReader newInstance(DBManager dbManager) {
    return new DBUserTaskReader(dbManager);
  }
}
