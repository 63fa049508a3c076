/*
 * Dagger factory that builds a DBConfigurationReader around a DBManager taken from an injected
 * provider.
 */
package com.evrinex.data.config.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.cache.DBManager;

public final class DBConfigurationReader_Factory implements Factory<DBConfigurationReader> {
  private final Provider<DBManager> dbManagerProvider;

  public DBConfigurationReader_Factory(Provider<DBManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DBConfigurationReader get() {
    // A DBManager is requested from the provider on each call, so whether readers share one
    // manager depends on that provider's scoping.
    return newInstance(dbManagerProvider.get());
  }

  public static DBConfigurationReader_Factory create(Provider<DBManager> dbManagerProvider) {
    return new DBConfigurationReader_Factory(dbManagerProvider);
  }

  /**
   * Lets callers that already hold a DBManager build a reader directly.
   */
  public static DBConfigurationReader newInstance(DBManager manager) {
    return new DBConfigurationReader(manager);
  }
}
