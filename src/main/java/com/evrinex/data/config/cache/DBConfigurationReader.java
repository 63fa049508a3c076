/*
 * Reads the cached company configuration JSON from the "company_config" SQLite table that
 * DBManager opens. The query runs through New Relic's SQLiteInstrumentation, and each cursor is
 * closed before the method returns.
 */
package com.evrinex.data.config.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Instrumented
public class DBConfigurationReader {

  private final DBManager dbManager;

  public DBConfigurationReader(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Returns null when the table has no rows.
   */
  public String getValue() {
    String configurationString = null;

    SQLiteDatabase database = dbManager.getWritableDatabase();
    Cursor cursor;
    if (database instanceof SQLiteDatabase) {
      cursor =
          SQLiteInstrumentation.query(database, "company_config", null, null, null, null, null, null);
    } else {
      cursor = database.query("company_config", null, null, null, null, null, null);
    }

    // The loop visits every row and keeps overwriting the result, so with several rows the last
    // row's "company_config_json" value wins. For example, with rows A then B the method returns
    // B.
    if (cursor.moveToFirst()) {
      do {
        configurationString =
            cursor.getString(cursor.getColumnIndex("company_config_json"));
      } while (cursor.moveToNext());
    }

    cursor.close();
    return configurationString;

  }

  public boolean isCached() {
    boolean isCached;
    SQLiteDatabase database = dbManager.getReadableDatabase();
    Cursor cursor;
    if (database instanceof SQLiteDatabase) {
      cursor =
          SQLiteInstrumentation.query(database, "company_config", null, null, null, null, null, null);
    } else {
      cursor = database.query("company_config", null, null, null, null, null, null);
    }
    // Any row at all counts as cached, regardless of its contents.
    isCached = cursor.getCount() > 0;
    cursor.close();
    return isCached;
  }

  public boolean isExpired() {
    return true;
  }
}
