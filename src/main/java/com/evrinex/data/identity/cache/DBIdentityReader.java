/*
 * Reads the cached identities JSON from the social_identities table through the DBManager's
 * readable database. getValue returns the stored JSON string, and isCached reports whether the
 * table has any rows. Both run an unfiltered full-table query and close the cursor before
 * returning.
 */
package com.evrinex.data.identity.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBIdentityReader {

  private final DBManager dbManager;

  DBIdentityReader(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  public String getValue() {
    String identitiesJsonString = null;
    SQLiteDatabase db = this.dbManager.getReadableDatabase();
    Cursor cursor;
    if (!(db instanceof SQLiteDatabase)) {
      cursor = db.query("social_identities", null, null, null, null, null, null);
    } else {
      cursor = SQLiteInstrumentation.query(db, "social_identities", null, null, null, null, null, null);
    }
    // The loop walks every row and overwrites the result each time, so with several rows the last
    // one wins. With no rows, null is returned.
    if (cursor.moveToFirst()) {
      do {
        identitiesJsonString = cursor.getString(cursor.getColumnIndex("identities_json"));
      } while (cursor.moveToNext());
    }
    cursor.close();

    return identitiesJsonString;
  }

  public boolean isCached() {
    SQLiteDatabase db = this.dbManager.getReadableDatabase();
    Cursor cursor;
    if (!(db instanceof SQLiteDatabase)) {
      cursor = db.query("social_identities", null, null, null, null, null, null);
    } else {
      cursor = SQLiteInstrumentation.query(db, "social_identities", null, null, null, null, null, null);
    }
    int size = cursor.getCount();
    cursor.close();

    return size > 0;
  }
}
