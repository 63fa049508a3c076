/*
 * Runnable that empties the "tags" table: run() opens the writable database through DBManager and
 * deletes its rows.
 */
package com.evrinex.data.tag.cache;

import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * SQLite database tags cleaner, deleting all cached tags.
 */
@Deprecated
public final class DBTagCleaner implements Runnable {

    private final DBManager dbManager;

    public DBTagCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearTags() {
        SQLiteDatabase writableDB = dbManager.getWritableDatabase();
        // A null where clause and null arguments make delete match every row in the table.
        writableDB.delete("tags", null, null);
    }

    @Override
    public void run() {
        clearTags();
    }

}
