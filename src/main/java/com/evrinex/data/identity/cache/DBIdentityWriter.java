/*
 * Inserts one row holding a serialized identities JSON string into the social_identities table
 * when run, so the insert can be queued on an executor. The JSON is fixed at construction, so each
 * writer stores exactly the value it was built with.
 */
package com.evrinex.data.identity.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBIdentityWriter implements Runnable {

  private final DBManager dbManager;
  private final String json;

  DBIdentityWriter(DBManager dbManager, String json) {
    this.dbManager = dbManager;
    this.json = json;
  }

  private void putIdentities() {
    SQLiteDatabase db = this.dbManager.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    contentValues.put("identities_json", this.json);
    if (!(db instanceof SQLiteDatabase)) {
      db.insert("social_identities", null, contentValues);
    } else {
      SQLiteInstrumentation.insert(db, "social_identities", null, contentValues);
    }
  }

  @Override
  public void run() {
    putIdentities();
  }
}
