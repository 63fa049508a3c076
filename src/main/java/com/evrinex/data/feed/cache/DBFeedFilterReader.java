/*
 * Reads the feed_filter table on the calling thread: getValue returns stored JSON text, and
 * isCached reports whether any row exists.
 */
package com.evrinex.data.feed.cache;

import android.database.Cursor;

import com.evrinex.data.common.cache.DBManager;

/**
 * Reads the cached feed filter JSON from the database.
 */
public final class DBFeedFilterReader {

    private final DBManager dbManager;

    DBFeedFilterReader(final DBManager dbManager) {
        this.dbManager = dbManager;
    }

    public String getValue() {
        Cursor cursor = this.dbManager.getReadableDatabase().query("feed_filter", null, null, null, null, null, null);
        String json = null;
        if (cursor.moveToFirst()) {
            do {
                // Each row overwrites json, so with several rows the last one visited wins, and an
                // empty table leaves null.
                json = cursor.getString(cursor.getColumnIndex("feed_filter_json"));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return json;
    }

    public boolean isCached() {
        Cursor cursor = this.dbManager.getReadableDatabase().query("feed_filter", null, null, null, null, null, null);
        int resultLength = cursor.getCount();
        cursor.close();

        // True for one or more rows, whatever their JSON holds.
        return resultLength > 0;
    }
}
