/*
 * Supplies DBNCenterTypesReader objects for Dagger from a single DBManager provider, which is read
 * once per get() call and passed to the reader's constructor.
 */
package com.evrinex.data.ncenter.cache;

import com.evrinex.data.common.cache.DBManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBNCenterTypesReader_Factory implements Factory<DBNCenterTypesReader> {

  private final Provider<DBManager> dbManagerProvider;

  public DBNCenterTypesReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBNCenterTypesReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBNCenterTypesReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBNCenterTypesReader_Factory(dbManagerProvider);
  }

  /**
   * Builds a reader directly from a DBManager without the provider; get() also goes through here.
   */
  public static DBNCenterTypesReader newInstance(DBManager dbManager) {
    return new DBNCenterTypesReader(dbManager);
  }
}
