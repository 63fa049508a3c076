package com.evrinex.data.task.cache;

import ba.a_2;

import com.evrinex.data.common.cache.DBManager;

/**
 * Each get() builds a new DBUserTaskReader over the current DBManager. The reader's constructor is
 * package-private, so code outside the package gets readers through this factory.
 */
public final class DBUserTaskReader_Factory implements a_2<DBUserTaskReader> {
  private final a_2<DBManager> dbManagerProvider;

  public DBUserTaskReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBUserTaskReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBUserTaskReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBUserTaskReader_Factory(dbManagerProvider);
  }

  public static DBUserTaskReader newInstance(DBManager dbManager) {
    return new DBUserTaskReader(dbManager);
  }
}
