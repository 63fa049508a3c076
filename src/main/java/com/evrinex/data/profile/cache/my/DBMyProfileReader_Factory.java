package com.evrinex.data.profile.cache.my;

import ba.a_2;

import com.evrinex.data.common.cache.DBManager;

/**
 * Supplies a new DBMyProfileReader on every get(), taking the DBManager from its supplier each
 * time.
 */
public final class DBMyProfileReader_Factory implements a_2<DBMyProfileReader> {
  private final a_2<DBManager> dbManagerProvider;

  public DBMyProfileReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBMyProfileReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBMyProfileReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBMyProfileReader_Factory(dbManagerProvider);
  }

  public static DBMyProfileReader newInstance(DBManager dbManager) {
    return new DBMyProfileReader(dbManager);
  }
}
