/*
 * Implements Dagger's Factory for DBFeedFilterReader: create keeps the DBManager Provider, and
 * each get asks it for a DBManager and builds a new reader through newInstance. newInstance calls
 * the package-private constructor from inside the same package.
 */
package com.evrinex.data.feed.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBFeedFilterReader_Factory implements Factory<DBFeedFilterReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBFeedFilterReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBFeedFilterReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBFeedFilterReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBFeedFilterReader_Factory(dbManagerProvider);
  }

  public static DBFeedFilterReader newInstance(DBManager dbManager) {
    return new DBFeedFilterReader(dbManager);
  }
}
