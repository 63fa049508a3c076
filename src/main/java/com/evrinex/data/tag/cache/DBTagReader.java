/*
 * Reads the cached tags JSON from the "tags" table; each method queries all rows and closes its
 * cursor before returning.
 */
package com.evrinex.data.tag.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * SQLite database tags reader, reading and retrieving tags.
 */
@Deprecated
public final class DBTagReader {

    private final DBManager dbManager;

    public DBTagReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    public String getValue() {
        SQLiteDatabase readableDB = dbManager.getReadableDatabase();
        Cursor cursor = readableDB.query("tags", null, null, null, null, null, null);
        String tagsJson = null;
        // Walks every row and overwrites tagsJson each time, so the result is the "tags_json"
        // value of the last row the cursor yields, or null when the table is empty.
        if (cursor.moveToFirst()) {
            do {
                tagsJson = cursor.getString(cursor.getColumnIndex("tags_json"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tagsJson;
    }

    public boolean isCached() {
        SQLiteDatabase readableDB = dbManager.getReadableDatabase();
        Cursor cursor = readableDB.query("tags", null, null, null, null, null, null);
        // True when the table holds at least one row, whatever that row contains.
        boolean isCached = cursor.getCount() > 0;
        cursor.close();
        return isCached;
    }

}
