package com.evrinex.data.flag.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBFlagReasonReader {

    private final DBManager dbManager;

    public DBFlagReasonReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Obtain the flag reasons stored in the database
     *
     * @return String the json of the last stored flag reasons row, or null if nothing is cached
     */
    public String getValue() {
        // Stays null when the table has no rows.
        String json = null;

        SQLiteDatabase db = dbManager.getReadableDatabase();
        Cursor cursor = db.query("flag_reasons", null, null, null, null, null, null);
        // Walks every row and keeps only the last one's json; with no sort order, which row comes
        // last is the cursor's order.
        if (cursor.moveToFirst()) {
            do {
                int flagReasonIdx = cursor.getColumnIndex("flag_reasons_json");
                json = cursor.getString(flagReasonIdx);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return json;
    }

    /**
     * Check if flag reasons are already there in the cache
     */
    public boolean isCached() {
        SQLiteDatabase db = dbManager.getReadableDatabase();
        Cursor cursor = db.query("flag_reasons", null, null, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        // Any row counts, even one whose json column holds null.
        return count > 0;
    }

}
