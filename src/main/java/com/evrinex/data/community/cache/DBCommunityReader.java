/*
 * Reads the my_communities_data table for CommunityCacheImpl. getValue returns the JSON column of
 * the rows it walks, and isCached reports whether any row exists. Both query all columns and rows
 * on the calling thread and close their cursor before returning.
 */
package com.evrinex.data.community.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBCommunityReader {
    private final DBManager dbManager;

    public DBCommunityReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    public String getValue() {
        // Stays null when the table has no rows, and that null is what getValue returns.
        String userValue = null;

        final SQLiteDatabase db = dbManager.getReadableDatabase();

        Cursor cursor = db.query(
                "my_communities_data",
                null,
                null,
                null,
                null,
                null,
                null
        );

        // the last stored row wins
        if (cursor.moveToFirst()) {
            do {
                userValue = cursor.getString(cursor.getColumnIndex("my_community_user_json"));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return userValue;
    }

    public boolean isCached() {
        boolean isCached = false;

        final SQLiteDatabase db = dbManager.getReadableDatabase();

        Cursor cursor = db.query(
                "my_communities_data",
                null,
                null,
                null,
                null,
                null,
                null
        );

        // One or more rows counts as cached, whatever the rows hold.
        int count = cursor.getCount();

        if (count > 0) {
            isCached = true;
        }

        cursor.close();
        return isCached;
    }
}
