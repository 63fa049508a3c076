/*
 * Deletes every row of the social_identities table when run, so it can be handed to an executor
 * and the clear happens off the caller's thread. The delete passes null for both the where clause
 * and its arguments, which removes all rows.
 */
package com.evrinex.data.identity.cache;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBIdentityCleaner implements Runnable {

  private final DBManager dbManager;

  public DBIdentityCleaner(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  private void clearIdentities() {
    SQLiteDatabase db = this.dbManager.getWritableDatabase();
    if (!(db instanceof SQLiteDatabase)) {
      db.delete("social_identities", null, null);
    } else {
      SQLiteInstrumentation.delete(db, "social_identities", null, null);
    }
  }

  @Override
  public void run() {
    clearIdentities();
  }
}
