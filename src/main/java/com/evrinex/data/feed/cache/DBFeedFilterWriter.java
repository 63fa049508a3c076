/*
 * Runnable that inserts one row into feed_filter, holding the JSON given at construction, through
 * the writable database.
 */
package com.evrinex.data.feed.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * Writes the feed filter JSON into the database.
 */
public final class DBFeedFilterWriter implements Runnable {

    private final DBManager dbManager;
    private final String json;

    DBFeedFilterWriter(final DBManager dbManager, String json) {
        this.dbManager = dbManager;
        this.json = json;
    }

    private void putFeedFilters() {
        SQLiteDatabase db = this.dbManager.getWritableDatabase();
        ContentValues container = new ContentValues();
        container.put("feed_filter_json", json);
        // Only adds a row; old rows stay unless DBFeedFilterCleaner runs first, which
        // FeedFilterCacheImpl.put queues when the cache already holds data.
        db.insert("feed_filter", null, container);
    }

    @Override
    public void run() {
        putFeedFilters();
    }
}
