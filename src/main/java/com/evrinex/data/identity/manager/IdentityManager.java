/*
 * clearCache builds a new DBIdentityCleaner over the DBManager, submits it to the ThreadExecutor,
 * and returns at once. The caller gets no signal of when, or whether, the cleanup finished.
 */
package com.evrinex.data.identity.manager;

import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.data.common.cache.DBManager;
import com.evrinex.data.identity.cache.DBIdentityCleaner;

/**
 * Clears cached identity data in the background.
 */
public final class IdentityManager {

	private final ThreadExecutor threadExecutor;
	private final DBManager dbManager;

	IdentityManager(ThreadExecutor threadExecutor, DBManager dbManager) {
		this.threadExecutor = threadExecutor;
		this.dbManager = dbManager;
	}

	private void executeAsynchronously(Runnable runnable) {
	    this.threadExecutor.execute(runnable);
    }

	public void clearCache() {
		executeAsynchronously(new DBIdentityCleaner(dbManager));
	}

}
