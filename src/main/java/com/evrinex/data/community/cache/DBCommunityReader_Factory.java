package com.evrinex.data.community.cache;

import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

/**
 * Each get() creates a new DBCommunityReader from the DBManager the provider supplies at that
 * time.
 */
public final class DBCommunityReader_Factory implements a_2<DBCommunityReader> {
  private final a_2<DBManager> dbManagerProvider;

  public DBCommunityReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBCommunityReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBCommunityReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBCommunityReader_Factory(dbManagerProvider);
  }

  /**
   * Creates a reader directly, without going through a provider.
   */
  public static DBCommunityReader newInstance(DBManager dbManager) {
    return new DBCommunityReader(dbManager);
  }
}
