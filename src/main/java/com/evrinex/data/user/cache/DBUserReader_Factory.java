package com.evrinex.data.user.cache;

import inject.Factory;

import com.evrinex.data.common.cache.DBManager;

/**
 * Builds a new DBUserReader on every get(). It asks the provider for the DBManager each time and
 * keeps no instance of its own.
 */
public final class DBUserReader_Factory implements Factory<DBUserReader> {
  private final Factory<DBManager> dbManagerProvider;

  public DBUserReader_Factory(Factory<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBUserReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBUserReader_Factory create(Factory<DBManager> dbManagerProvider) {
    return new DBUserReader_Factory(dbManagerProvider);
  }

  public static DBUserReader newInstance(DBManager dbManager) {
    return new DBUserReader(dbManager);
  }
}
