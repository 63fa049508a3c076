/*
 * Deletes every row of the flag_reasons table through DBManager's writable database. It is a
 * Runnable, so the deletion happens only when run() is called, on whatever thread calls it.
 */
package com.evrinex.data.flag.cache;

import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * Responsible with clearing the cached flag reasons
 */
public final class DBFlagReasonCleaner implements Runnable {

    private final DBManager dbManager;

    DBFlagReasonCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /*
     * Clears all flag reasons
     */
    private void clearFlagReasons() {
        SQLiteDatabase db = dbManager.getWritableDatabase();
        db.delete("flag_reasons", null, null);
    }

    @Override
    public void run() {
        clearFlagReasons();
    }
}
