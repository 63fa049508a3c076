/*
 * Reads the cached user from the user_data table: getValue returns the stored user_json text and
 * isCached reports whether any row exists. Both queries select all columns and all rows with no
 * filter, and each method closes its cursor before returning.
 */
package com.evrinex.data.user.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Instrumented
public final class DBUserReader {

    private final DBManager dbManager;

    public DBUserReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    public String getValue() {
        // Stays null when the table has no rows, so an empty cache yields null to the caller.
        String userJson = null;

        SQLiteDatabase writableDatabase = dbManager.getWritableDatabase();
        Cursor cursor;
        if (writableDatabase instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.query(writableDatabase, "user_data", null, null, null, null, null, null);
        } else {
            cursor = writableDatabase.query("user_data", null, null, null, null, null, null);
        }

        // Walks every row and overwrites userJson each time, so if several rows exist the last one
        // read is returned.
        if (cursor.moveToFirst()) {
            do {
                userJson = cursor.getString(cursor.getColumnIndex("user_json"));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return userJson;
    }

    public boolean isCached() {
        SQLiteDatabase readableDatabase = dbManager.getReadableDatabase();
        Cursor cursor;
        if (readableDatabase instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.query(readableDatabase, "user_data", null, null, null, null, null, null);
        } else {
            cursor = readableDatabase.query("user_data", null, null, null, null, null, null);
        }
        // Any row count above zero counts as cached, whatever the row's user_json holds.
        int count = cursor.getCount();
        cursor.close();

        return (count > 0);
    }
}
