/*
 * Reads the profile_data table synchronously by profile_user_id. getValue returns the stored JSON,
 * and isCached reports whether any row matches. Both open a readable database, query all columns
 * and close the cursor before returning.
 */
package com.evrinex.data.profile.cache.other;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBProfileReader {

    private final DBManager dbManager;

    public DBProfileReader(DBManager dbManager) { this.dbManager = dbManager; }

    /**
     * Returns null when no row matches. With several matches, the loop overwrites the result on
     * each row, so the last row visited wins.
     */
    public String getValue(int id) {
        String userEntityFromDatabase = null;

        SQLiteDatabase db = this.dbManager.getReadableDatabase();

        String selectCondition = "profile_user_id = \"" + id + "\"";

        Cursor cursor = db.query("profile_data", null, selectCondition, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                userEntityFromDatabase = cursor.getString(cursor.getColumnIndex("profile_user_json"));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return userEntityFromDatabase;
    }

    /**
     * Counts matching rows without reading them; any count above zero means the id is cached.
     */
    public boolean isCached(int id) {
        SQLiteDatabase db = this.dbManager.getReadableDatabase();

        String selectCondition = "profile_user_id = \"" + id + "\"";

        Cursor cursor = db.query("profile_data", null, selectCondition, null, null, null,null);
        int resultCount = cursor.getCount();

        cursor.close();

        return resultCount > 0;
    }
}
