/*
 * Supplies DBBraraNiaReader to Dagger from a DBManager provider.
 */
package com.evrinex.data.program.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBBraraNiaReader_Factory implements Factory<DBBraraNiaReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBBraraNiaReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBBraraNiaReader get() {
    // A new reader is built on every call, while the DBManager it wraps comes from the provider.
    return newInstance(dbManagerProvider.get());
  }

  public static DBBraraNiaReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBBraraNiaReader_Factory(dbManagerProvider);
  }

  public static DBBraraNiaReader newInstance(DBManager dbManager) {
    // Same package, so it can call the package-private constructor.
    return new DBBraraNiaReader(dbManager);
  }
}
