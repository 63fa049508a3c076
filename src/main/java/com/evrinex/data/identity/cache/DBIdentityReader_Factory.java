package com.evrinex.data.identity.cache;

import ba.a_2;

import com.evrinex.data.common.cache.DBManager;

/**
 * Produces a new DBIdentityReader on each get() call, built with the DBManager that
 * dbManagerProvider returns at that call.
 */
public final class DBIdentityReader_Factory implements a_2<DBIdentityReader> {
  private final a_2<DBManager> dbManagerProvider;

  public DBIdentityReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBIdentityReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBIdentityReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBIdentityReader_Factory(dbManagerProvider);
  }

  public static DBIdentityReader newInstance(DBManager dbManager) {
    return new DBIdentityReader(dbManager);
  }
}
