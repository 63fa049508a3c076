/*
 * Runnable that inserts one row of serialized community text into my_communities_data when run;
 * CommunityCacheImpl.put builds it and hands it to the executor.
 */
package com.evrinex.data.community.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBCommunityWriter implements Runnable {

    private final DBManager dbManager;
    private final String json;

    /**
     * Package-private, so only code in this package creates writers.
     */
    DBCommunityWriter(DBManager dbManager, String json) {
        this.dbManager = dbManager;
        this.json = json;
    }

    private void putCommunities() {
        final SQLiteDatabase db = dbManager.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("my_community_user_json", json);
        // Inserts rather than replaces, so earlier rows stay until DBCommunityCleaner removes
        // them.
        db.insert("my_communities_data", null, contentValues);
    }

    @Override
    public void run() {
        putCommunities();
    }
}
