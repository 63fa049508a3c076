package com.evrinex.data.feed.cache;

import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

/**
 * Builds a new DBFeedFilterReader on each get() from the current dbManagerProvider value.
 */
public final class DBFeedFilterReader_Factory implements a_2<DBFeedFilterReader> {
  private final a_2<DBManager> dbManagerProvider;

  public DBFeedFilterReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBFeedFilterReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBFeedFilterReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBFeedFilterReader_Factory(dbManagerProvider);
  }

  /**
   * Builds the reader directly, without going through dbManagerProvider.
   */
  public static DBFeedFilterReader newInstance(DBManager dbManager) {
    return new DBFeedFilterReader(dbManager);
  }
}
