/*
 * Dagger factory for DBDataAttributesReader that works like DBUserReader_Factory: get resolves a
 * DBManager from the provider on every call and hands it to newInstance, which constructs a new
 * reader.
 */
package com.evrinex.data.user.cache.attributes;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBDataAttributesReader_Factory implements Factory<DBDataAttributesReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBDataAttributesReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBDataAttributesReader get() {
    return newInstance(dbManagerProvider.get());
  }

  /**
   * Only wraps the provider; no DBManager is requested until get runs.
   */
  public static DBDataAttributesReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBDataAttributesReader_Factory(dbManagerProvider);
  }

  public static DBDataAttributesReader newInstance(DBManager dbManager) {
    return new DBDataAttributesReader(dbManager);
  }
}
