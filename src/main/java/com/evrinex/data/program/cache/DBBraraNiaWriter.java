package com.evrinex.data.program.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * {@link Runnable} class for writing task program data to the database.
 */
@Deprecated
public final class DBBraraNiaWriter implements Runnable {

    private final DBManager dbManager;
    /**
     * The serialized collection produced by BraraNiaCacheImpl.put, stored unchanged.
     */
    private final String json;

    DBBraraNiaWriter(DBManager dbManager, String json) {
        this.dbManager = dbManager;
        this.json = json;
    }

    /**
     * Put task program data in database.
     */
    private void putPrograms() {

        SQLiteDatabase db = dbManager.getWritableDatabase();

        ContentValues braraNiaValues = new ContentValues();
        braraNiaValues.put("task_programs_json", json);

        // insert adds a row and does not replace existing ones. The reader returns the last row,
        // so earlier rows must be cleared by the caller.
        db.insert("task_programs", null, braraNiaValues);

    }


    @Override
    public void run() {
        putPrograms();
    }
}
