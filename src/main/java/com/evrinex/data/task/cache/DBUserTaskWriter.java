/*
 * Inserts one serialized user task into user_task_data when run, storing the JSON under
 * user_task_json and the task id under user_task_id. Both values are captured at construction so
 * the insert can run later on an executor thread.
 */
package com.evrinex.data.task.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBUserTaskWriter implements Runnable {
    private final DBManager dbManager;
    private final String userTaskEntityJson;
    private final int id;

    DBUserTaskWriter(DBManager dbManager, String userTaskEntityJson, int id) {
        this.dbManager = dbManager;
        this.userTaskEntityJson = userTaskEntityJson;
        this.id = id;
    }

    private void putUserTask() {
        final SQLiteDatabase database = this.dbManager.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("user_task_json", this.userTaskEntityJson);
        values.put("user_task_id", this.id);

        // Both columns are always put, so the ContentValues is never empty and no nullColumnHack
        // column is needed.
        String nullColumnHack = null;

        if (!(database instanceof SQLiteDatabase)) {
            database.insert("user_task_data", nullColumnHack, values);
        } else {
            // This is a plain insert that never replaces rows: an earlier row for the same id
            // stays unless it has been cleared. UserTaskCacheImpl.put submits a cleaner before the
            // writer for ids that are already cached.
            SQLiteInstrumentation.insert(database, "user_task_data", nullColumnHack, values);
        }
    }

    @Override
    public void run() {
        this.putUserTask();
    }
}
