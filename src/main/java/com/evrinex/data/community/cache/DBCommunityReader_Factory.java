/*
 * Dagger factory for DBCommunityReader. get resolves the DBManager provider on each call and
 * builds a new reader. create only stores the provider, and newInstance calls the constructor
 * directly.
 */
package com.evrinex.data.community.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBCommunityReader_Factory implements Factory<DBCommunityReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBCommunityReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBCommunityReader get() {
    // Nothing is reused between calls.
    return newInstance(dbManagerProvider.get());
  }

  public static DBCommunityReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBCommunityReader_Factory(dbManagerProvider);
  }

  public static DBCommunityReader newInstance(DBManager dbManager) {
    return new DBCommunityReader(dbManager);
  }
}
