/*
 * Runnable that, when run, deletes every row of my_profile_data, because delete is given a null
 * where clause. ProfileCacheImpl queues it through its executor.
 */
package com.evrinex.data.profile.cache.my;

import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBMyProfileCleaner implements Runnable {

    final private DBManager dbManager;

    public DBMyProfileCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearUser() {
        SQLiteDatabase db = this.dbManager.getWritableDatabase();

        db.delete("my_profile_data", null, null);
    }

    @Override
    public void run() {
        this.clearUser();
    }
}
