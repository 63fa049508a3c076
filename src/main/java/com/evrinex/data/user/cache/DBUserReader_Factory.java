/*
 * Dagger factory for DBUserReader: get pulls a DBManager from its provider on every call and
 * builds a fresh reader, while the static newInstance builds one directly from a DBManager already
 * at hand.
 */
package com.evrinex.data.user.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBUserReader_Factory implements Factory<DBUserReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBUserReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBUserReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBUserReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBUserReader_Factory(dbManagerProvider);
  }

  public static DBUserReader newInstance(DBManager dbManager) {
    return new DBUserReader(dbManager);
  }
}
