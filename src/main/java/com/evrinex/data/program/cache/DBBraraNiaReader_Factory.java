package com.evrinex.data.program.cache;

import inject.Factory;

import com.evrinex.data.common.cache.DBManager;

/**
 * Each get() builds a new reader around the DBManager the provider returns at that moment.
 */
public final class DBBraraNiaReader_Factory implements Factory<DBBraraNiaReader> {
  private final Factory<DBManager> dbManagerProvider;

  public DBBraraNiaReader_Factory(Factory<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBBraraNiaReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBBraraNiaReader_Factory create(Factory<DBManager> dbManagerProvider) {
    return new DBBraraNiaReader_Factory(dbManagerProvider);
  }

  /**
   * The reader constructor is package-private, so this is the way to build one from a DBManager
   * directly.
   */
  public static DBBraraNiaReader newInstance(DBManager dbManager) {
    return new DBBraraNiaReader(dbManager);
  }
}
