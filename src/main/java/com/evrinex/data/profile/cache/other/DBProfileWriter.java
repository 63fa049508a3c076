/*
 * Runnable that inserts one profile_data row pairing the serialized profile JSON with its
 * profile_user_id. It never updates or deletes, so ProfileCacheImpl.put(entity, id) decides
 * beforehand whether an expired row for the id is cleared.
 */
package com.evrinex.data.profile.cache.other;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBProfileWriter implements Runnable {

    private final DBManager dbManager;
    private final String userEntityJson;
    private final int id;

    public DBProfileWriter(DBManager dbManager, String userEntityJson, int id) {
        this.dbManager = dbManager;
        this.userEntityJson = userEntityJson;
        this.id = id;
    }

    private void putUser() {
        SQLiteDatabase db = this.dbManager.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("profile_user_json", this.userEntityJson);
        contentValues.put("profile_user_id", this.id);

        db.insert("profile_data", null, contentValues);
    }

    @Override public void run() {
        this.putUser();
    }
}
