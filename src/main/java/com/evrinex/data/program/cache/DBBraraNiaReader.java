/*
 * Reads the task_programs table through DBManager's readable database. Both methods query every
 * row. getValue returns the task_programs_json column of the last row, or null when the table is
 * empty, and isCached reports whether any row exists. Each method closes its cursor before
 * returning.
 */
package com.evrinex.data.program.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * Class for retrieving task program data from the database.
 */
@Deprecated
public final class DBBraraNiaReader {

    private final DBManager dbManager;

    DBBraraNiaReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Retrieve task program serialized data json file.
     *
     * @return task program serialized data json file.
     */
    public String getValue() {

        // Stays null when the query returns no rows.
        String json = null;
        SQLiteDatabase db = dbManager.getReadableDatabase();

        final Cursor braraNiaCursor =
                db.query("task_programs", null, null, null, null, null, null);

        // Each row overwrites json, so with two rows the second row's value is returned.
        if (braraNiaCursor.moveToFirst()) {
            do {
                final String taskProgramsJSON = braraNiaCursor.getString(braraNiaCursor.getColumnIndex("task_programs_json"));

                json = taskProgramsJSON;

            } while (braraNiaCursor.moveToNext());
        }

        braraNiaCursor.close();

        return json;
    }


    public boolean isCached() {

        SQLiteDatabase db = dbManager.getReadableDatabase();
        final Cursor braraNiaCursor =
                db.query("task_programs", null, null, null, null, null, null);

        // Any row at all counts as cached, whatever its content.
        int count = braraNiaCursor.getCount();
        braraNiaCursor.close();

        return count > 0;
    }

}
