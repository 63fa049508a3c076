/*
 * Runs a DBBraraNiaCleaner over the held DBManager on the ThreadExecutor instead of the calling
 * thread; clearCache() only hands the task over, so when the cleaning happens depends on that
 * executor.
 */
package com.evrinex.data.program.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.program.cache.DBBraraNiaCleaner;

public final class BraraNiaManager {
    private final DBManager dbManager;
    private final ThreadExecutor threadExecutor;

    public BraraNiaManager(ThreadExecutor threadExecutor,DBManager dbManager) {
        this.dbManager = dbManager;
        this.threadExecutor = threadExecutor;
    }

    private void executeAsynchronously(Runnable runnable) {
        threadExecutor.execute(runnable);
    }

    public void clearCache(){
        // Each call builds its own cleaner around the same DBManager.
        DBBraraNiaCleaner dbBraraNiaCleaner = new DBBraraNiaCleaner(dbManager);
        executeAsynchronously(dbBraraNiaCleaner);
    }
}
