/*
 * Runnable that empties the my_communities_data table when run; CommunityCacheImpl.cleanAll hands
 * it to the executor.
 */
package com.evrinex.data.community.cache;

import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBCommunityCleaner implements Runnable {

    private final DBManager dbManager;

    public DBCommunityCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearCommunities() {
        final SQLiteDatabase db = dbManager.getWritableDatabase();
        // A null where clause and null arguments delete every row.
        db.delete("my_communities_data", null, null);
    }

    @Override
    public void run() {
        clearCommunities();
    }
}
