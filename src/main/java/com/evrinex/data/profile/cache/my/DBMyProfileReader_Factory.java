/*
 * Provides DBMyProfileReader instances to Dagger. get() reads the DBManager provider on each call
 * and passes the result to newInstance, which calls the reader's constructor. create() just wraps
 * a provider in a new factory.
 */
package com.evrinex.data.profile.cache.my;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBMyProfileReader_Factory implements Factory<DBMyProfileReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBMyProfileReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBMyProfileReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBMyProfileReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBMyProfileReader_Factory(dbManagerProvider);
  }

  public static DBMyProfileReader newInstance(DBManager dbManager) {
    return new DBMyProfileReader(dbManager);
  }
}
