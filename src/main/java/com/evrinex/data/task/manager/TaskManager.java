package com.evrinex.data.task.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.task.cache.DBAllUserTaskCleaner;

/**
 * Manages the cache of user tasks
 */
public final class TaskManager {

    /**
     * Executes tasks
     */
    private final ThreadExecutor threadExecutor;

    private final DBManager dbManager;

    TaskManager(ThreadExecutor threadExecutor,
            DBManager dbManager) {
        this.dbManager = dbManager;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Helper method that delegates an executable to thread executor asynchronously.
     *
     * @param runnable The executable to be executed asynchronously.
     */
    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    /**
     * Clears the database cache of all user tasks asynchronously
     */
    public void clearCache(){
        // This returns before the database is cleared, because the cleaner runs on the thread
        // executor. Callers cannot observe from here when it finishes.
        executeAsynchronously(new DBAllUserTaskCleaner(dbManager));

    }
}
