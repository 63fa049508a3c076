/*
 * Provides DBIdentityReader objects for injection. get() takes a DBManager from its provider, and
 * newInstance calls the reader's package-private constructor, which is reachable only from this
 * package.
 */
package com.evrinex.data.identity.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBIdentityReader_Factory implements Factory<DBIdentityReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBIdentityReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBIdentityReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBIdentityReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBIdentityReader_Factory(dbManagerProvider);
  }

  public static DBIdentityReader newInstance(DBManager dbManager) {
    return new DBIdentityReader(dbManager);
  }
}
