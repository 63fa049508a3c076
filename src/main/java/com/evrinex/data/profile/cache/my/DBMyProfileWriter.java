/*
 * Runnable that inserts one row holding the given profile JSON into my_profile_data. It only
 * inserts, so an existing row remains unless a cleaner ran first; ProfileCacheImpl.put queues
 * cleanAll before it when the stored row has expired.
 */
package com.evrinex.data.profile.cache.my;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

public final class DBMyProfileWriter implements Runnable {

    private final String userEntityJson;
    private final DBManager dbManager;

    public DBMyProfileWriter(DBManager dbManager, String userEntityJson) {
        this.dbManager = dbManager;
        this.userEntityJson = userEntityJson;
    }

    private void putCurrentUser() {
        SQLiteDatabase db = this.dbManager.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("my_profile_user_json", this.userEntityJson);

        db.insert("my_profile_data", null, contentValues);
    }

    @Override public void run() {
        this.putCurrentUser();
    }
}
