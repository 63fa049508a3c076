/*
 * Deletes every row of the user_data table when run. It is a Runnable so it can be handed to an
 * executor, and run just calls clearUser.
 */
package com.evrinex.data.user.cache;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Instrumented
public final class DBUserCleaner implements Runnable {

    private final DBManager dbManager;

    public DBUserCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearUser() {
        SQLiteDatabase writableDatabase = dbManager.getWritableDatabase();
        // When the handle is an SQLiteDatabase, the delete goes through the SQLiteInstrumentation
        // wrapper; otherwise the plain delete is called. A null where clause and null arguments
        // delete all rows.
        if (writableDatabase instanceof SQLiteDatabase) {
            SQLiteInstrumentation.delete(writableDatabase, "user_data", null, null);
        } else {
            writableDatabase.delete("user_data", null, null);
        }
    }

    @Override
    public void run() {
        clearUser();
    }
}
