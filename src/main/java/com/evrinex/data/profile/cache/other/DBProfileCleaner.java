/*
 * Runnable that deletes the profile_data rows whose profile_user_id matches the given id.
 */
package com.evrinex.data.profile.cache.other;

import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBProfileCleaner implements Runnable {

    final private DBManager dbManager;
    final private int id;

    public DBProfileCleaner(DBManager dbManager, int id) {
        this.dbManager = dbManager;
        this.id = id;
    }

    private void clearUser() {
        SQLiteDatabase db = this.dbManager.getWritableDatabase();

        // The id is concatenated into the clause as text; for id 42 it reads profile_user_id =
        // "42".
        String deleteCondition = "profile_user_id = \"" + id + "\"";

        db.delete("profile_data", deleteCondition, null);
    }

    @Override
    public void run() {
        this.clearUser();
    }
}
