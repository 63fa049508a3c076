/*
 * Reads cached user-task JSON from the user_task_data table by task id. getValue returns the
 * stored JSON string, and isCached reports whether any row exists. Both build the same quoted
 * where clause and query every column on a readable database through SQLiteInstrumentation. Both
 * close the cursor before returning.
 */
package com.evrinex.data.task.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Deprecated
@Instrumented
public final class DBUserTaskReader {
    private final DBManager dbManager;

    DBUserTaskReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Returns null when no row matches the id.
     */
    public String getValue(int taskId) {
        String userTaskSerialized = null;
        final SQLiteDatabase database = this.dbManager.getReadableDatabase();
        final String where = "user_task_id = \"" + taskId + "\"";
        // Null columns selects every column, which the loop relies on when it looks up
        // user_task_json by name.
        String[] columns = null;
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;

        final Cursor cursor;
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.query("user_task_data", columns, where, whereArgs, groupBy, having, orderBy);
        } else {
            cursor = SQLiteInstrumentation.query(database, "user_task_data", columns, where, whereArgs, groupBy, having, orderBy);
        }

        // When several rows share the id, each is visited and the variable is overwritten, so the
        // last row in cursor order wins; with three matching rows, the third row's user_task_json
        // is returned.
        if (cursor.moveToFirst()) {
            do {
                userTaskSerialized = cursor.getString(cursor.getColumnIndex("user_task_json"));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return userTaskSerialized;
    }

    public boolean isCached(int taskId) {
        int cachedUserTasks = 0;

        final SQLiteDatabase database = this.dbManager.getReadableDatabase();
        final String where = "user_task_id = \"" + taskId + "\"";
        String[] columns = null;
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;

        final Cursor cursor;
        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.query("user_task_data", columns, where, whereArgs, groupBy, having, orderBy);
        } else {
            cursor = SQLiteInstrumentation.query(database, "user_task_data", columns, where, whereArgs, groupBy, having, orderBy);
        }

        // Only the row count matters here: two rows for id 7 give a count of 2 and true, and zero
        // rows give false.
        cachedUserTasks = cursor.getCount();
        cursor.close();

        return cachedUserTasks > 0;
    }
}
