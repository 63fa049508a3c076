package com.evrinex.data.common.cache;

import android.content.Context;

import ba.a_2;

public final class DBManager_Factory implements a_2<DBManager> {
  private final a_2<Context> contextProvider;

  public DBManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every get() call builds a new DBManager from whatever context the supplier returns now, and
   * keeps no instance.
   */
  @Override
  public DBManager get() {
    return newInstance(contextProvider.get());
  }

  public static DBManager_Factory create(a_2<Context> contextProvider) {
    return new DBManager_Factory(contextProvider);
  }

  public static DBManager newInstance(Context context) {
    return new DBManager(context);
  }
}
