/*
 * Dagger factory that builds a DBManager from an injected Context provider; the static newInstance
 * lets callers skip the provider when they already hold a Context.
 */
package com.evrinex.data.common.cache;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DBManager_Factory implements Factory<DBManager> {
  private final Provider<Context> contextProvider;

  public DBManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBManager get() {
    // The Context is pulled from the provider on every call, so each get() yields a new DBManager.
    return newInstance(contextProvider.get());
  }

  public static DBManager_Factory create(Provider<Context> contextProvider) {
    return new DBManager_Factory(contextProvider);
  }

  public static DBManager newInstance(Context context) {
    return new DBManager(context);
  }
}
