/*
 * Dagger factory that builds a DBNotificationReader around a DBManager. The provider is stored at
 * construction and only queried inside get(), so each get() asks it for a manager and wraps that
 * manager in a new reader. Whether readers share one manager depends on how the provider is bound.
 */
package com.evrinex.data.preferences.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBNotificationReader_Factory implements Factory<DBNotificationReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBNotificationReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBNotificationReader get() {
    return newInstance(dbManagerProvider.get());
  }

  public static DBNotificationReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBNotificationReader_Factory(dbManagerProvider);
  }

  /**
   * Lets callers that already hold a DBManager build a reader without going through a provider.
   */
  public static DBNotificationReader newInstance(DBManager dbManager) {
    return new DBNotificationReader(dbManager);
  }
}
