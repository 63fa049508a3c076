/*
 * Removes the user_task_data rows for one task id when run. The id is fixed at construction, and
 * the delete happens on whichever thread executes run().
 */
package com.evrinex.data.task.cache;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBUserTaskCleaner implements Runnable {
    private final DBManager dbManager;
    private final int taskId;

    DBUserTaskCleaner(DBManager dbManager, int taskId) {
        this.dbManager = dbManager;
        this.taskId = taskId;
    }

    private void clearUserTask() {
        final SQLiteDatabase database = this.dbManager.getWritableDatabase();
        // The int id is embedded in double quotes; for example, taskId 42 yields user_task_id =
        // "42". Because the value is an int, no other text can enter the clause, so args stays
        // null with nothing to bind.
        String where = "user_task_id = \"" + this.taskId + "\"";
        String[] args = null;

        if (!(database instanceof SQLiteDatabase)) {
            database.delete("user_task_data", where, args);
        } else {
            SQLiteInstrumentation.delete(database, "user_task_data", where, args);
        }
    }

    @Override
    public void run() {
        clearUserTask();
    }
}
