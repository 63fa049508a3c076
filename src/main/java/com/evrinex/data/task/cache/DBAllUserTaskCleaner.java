/*
 * Deletes every row of the user_task_data table when run, as a Runnable that can be handed to an
 * executor.
 */
package com.evrinex.data.task.cache;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBAllUserTaskCleaner implements Runnable {

    private final DBManager dbManager;

    public DBAllUserTaskCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearUserTask() {
        final SQLiteDatabase database = this.dbManager.getWritableDatabase();
        // A null where clause with null args makes SQLiteDatabase.delete remove all rows in the
        // table rather than a subset.
        String where = null;
        String[] args = null;

        if (!(database instanceof SQLiteDatabase)) {
            database.delete("user_task_data", where, args);
        } else {
            // The writable database is passed to SQLiteInstrumentation.delete with the same table
            // name, clause and arguments.
            SQLiteInstrumentation.delete(database, "user_task_data", where, args);
        }
    }

    @Override
    public void run() {
        clearUserTask();
    }
}
