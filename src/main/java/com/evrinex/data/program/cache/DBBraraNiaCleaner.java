package com.evrinex.data.program.cache;

import android.database.sqlite.SQLiteDatabase;

import com.evrinex.data.common.cache.DBManager;

/**
 * {@link Runnable} class for removing task programs from cache.
 */
@Deprecated
public final class DBBraraNiaCleaner implements Runnable {

    private final DBManager dbManager;

    public DBBraraNiaCleaner(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearPrograms() {
        SQLiteDatabase db = dbManager.getWritableDatabase();
        // A null where clause deletes every row in task_programs. This runs on whichever thread
        // calls run(); BraraNiaCacheImpl hands it to its executor.
        db.delete("task_programs", null, null);
    }

    @Override
    public void run() {
        clearPrograms();
    }

}
