package com.evrinex.data.config.cache;

import ba.a_2;

import com.evrinex.data.common.cache.DBManager;

public final class DBConfigurationReader_Factory implements a_2<DBConfigurationReader> {
  private final a_2<DBManager> dbManagerProvider;

  public DBConfigurationReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBConfigurationReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBConfigurationReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBConfigurationReader_Factory(dbManagerProvider);
  }

  public static DBConfigurationReader newInstance(DBManager manager) {
    return new DBConfigurationReader(manager);
  }
}
