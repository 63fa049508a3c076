/*
 * Reads the cached profile JSON from the my_profile_data table through the DBManager's readable
 * database. getValue() walks every row and keeps the my_profile_user_json column of the last one.
 * isCached() only counts rows. Each method opens and closes its own cursor on every call, so the
 * two can be called in any order.
 */
package com.evrinex.data.profile.cache.my;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBMyProfileReader {
  private final DBManager dbManager;

  public DBMyProfileReader(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Returns cached json user data
   *
   * @return String
   */
  public String getValue() {
    SQLiteDatabase db = dbManager.getReadableDatabase();
    Cursor c =
        !(db instanceof SQLiteDatabase)
            ? db.query("my_profile_data", null, null, null, null, null, null)
            : SQLiteInstrumentation.query(
                db, "my_profile_data", null, null, null, null, null, null);
    String result = null;
    // An empty table skips the loop and returns null. With several rows, the loop overwrites
    // result each time, so the last row's value is the one returned.
    if (c.moveToFirst()) {
      do {
        result = c.getString(c.getColumnIndex("my_profile_user_json"));
      } while (c.moveToNext());
    }
    c.close();
    return result;
  }

  public boolean isCached() {
    SQLiteDatabase db = dbManager.getReadableDatabase();
    Cursor c =
        !(db instanceof SQLiteDatabase)
            ? db.query("my_profile_data", null, null, null, null, null, null)
            : SQLiteInstrumentation.query(
                db, "my_profile_data", null, null, null, null, null, null);
    int count = c.getCount();
    c.close();
    // Any row at all counts as cached, even one whose JSON column holds null, so isCached() can be
    // true while getValue() returns null.
    return count > 0;
  }
}
