/*
 * Runnable that stores a tags JSON string as a new row of the "tags" table; the JSON is fixed at
 * construction and written only when run() is called.
 */
package com.evrinex.data.tag.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * SQLite database tag writer, inserting the tags json.
 */
@Deprecated
public final class DBTagWriter implements Runnable {

    private final DBManager dbManager;
    private final String json;

    DBTagWriter(DBManager dbManager, String json) {
        this.dbManager = dbManager;
        this.json = json;
    }

    private void putTags() {
        SQLiteDatabase writableDB = dbManager.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("tags_json", json);
        // Insert adds a row and keeps earlier ones; DBTagReader.getValue then returns the last row
        // its cursor yields.
        writableDB.insert("tags", null, contentValues);
    }

    @Override
    public void run() {
        putTags();
    }

}
