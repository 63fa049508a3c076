/*
 * Adds one row holding a flag reasons JSON string to the flag_reasons table when run() is called.
 */
package com.evrinex.data.flag.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * Responsible with putting flag reasons in db
 */
public final class DBFlagReasonWriter implements Runnable {

    private final String json;
    private final DBManager dbManager;

    DBFlagReasonWriter(DBManager dbManager, String json) {
        this.dbManager = dbManager;
        this.json = json;
    }

    /**
     * Inserts the flag reasons json into db
     */
    private void putFlagReasons() {
        SQLiteDatabase db = dbManager.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("flag_reasons_json", json);
        // Insert only adds a row, and earlier rows stay until DBFlagReasonCleaner deletes them;
        // DBFlagReasonReader.getValue keeps the last row its cursor visits.
        db.insert("flag_reasons", null, contentValues);
    }

    @Override
    public void run() {
        putFlagReasons();
    }
}
