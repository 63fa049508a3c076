package com.evrinex.data.ncenter.cache;

import com.evrinex.data.common.cache.DBManager;

import n9.a_2;

/**
 * Builds a DBNCenterTypesReader over a DBManager. The DBManager source is read again on each
 * get().
 */
public final class DBNCenterTypesReader_Factory implements a_2<DBNCenterTypesReader> {

  private final a_2<DBManager> dbManagerProvider;

  public DBNCenterTypesReader_Factory(a_2<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBNCenterTypesReader get() {
    return newInstance(dbManagerProvider.get());
  }

  /**
   * Only wraps the source. No reader exists until get() runs.
   */
  public static DBNCenterTypesReader_Factory create(a_2<DBManager> dbManagerProvider) {
    return new DBNCenterTypesReader_Factory(dbManagerProvider);
  }

  public static DBNCenterTypesReader newInstance(DBManager dbManager) {
    return new DBNCenterTypesReader(dbManager);
  }
}
