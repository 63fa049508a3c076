/*
 * Inserts one row into user_data holding a serialized user JSON string. It is a Runnable so the
 * insert can run on an executor; the JSON is fixed at construction and run calls putUser.
 */
package com.evrinex.data.user.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Instrumented
public final class DBUserWriter implements Runnable {

    private final DBManager dbManager;
    private final String userEntityJson;

    public DBUserWriter(DBManager dbManager, String userEntityJson) {
        this.dbManager = dbManager;
        this.userEntityJson = userEntityJson;

    }

    private void putUser() {
        SQLiteDatabase writableDatabase = dbManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the user_json column is set. Insert adds a new row without removing earlier ones,
        // which is why UserCacheImpl.put schedules a clean first when a user is already cached.
        values.put("user_json", userEntityJson);

        if (writableDatabase instanceof SQLiteDatabase) {
            SQLiteInstrumentation.insert(writableDatabase, "user_data", null, values);
        } else {
            writableDatabase.insert("user_data", null, values);
        }
    }

    @Override
    public void run() {
        putUser();
    }

}
