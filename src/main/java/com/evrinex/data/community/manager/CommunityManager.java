/*
 * Runs a DBCommunityCleaner built over the DBManager on the ThreadExecutor, so clearCache hands
 * the work off and returns without waiting for it to finish.
 */
package com.evrinex.data.community.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.community.cache.DBCommunityCleaner;

public final class CommunityManager {
    private final ThreadExecutor threadExecutor;
    private final DBManager dbManager;

    CommunityManager(ThreadExecutor threadExecutor,
                     DBManager dbManager) {
        this.threadExecutor = threadExecutor;
        this.dbManager = dbManager;
    }

    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    /**
     * Each call builds a new cleaner, so repeated calls schedule separate runs.
     */
    public void clearCache() {
        executeAsynchronously(
                new DBCommunityCleaner(dbManager)
        );
    }
}
