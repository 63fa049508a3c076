/*
 * Runnable that empties the feed_filter table: delete with a null where clause and null arguments
 * removes every row, and FeedFilterCacheImpl queues it on its executor.
 */
package com.evrinex.data.feed.cache;

import com.evrinex.data.common.cache.DBManager;

public final class DBFeedFilterCleaner implements Runnable {

    private final DBManager dbManager;

    DBFeedFilterCleaner(final DBManager dbManager) {
        this.dbManager = dbManager;
    }

    private void clearFeedFilters() {
        this.dbManager.getWritableDatabase().delete("feed_filter", null, null);
    }

    @Override
    public void run() {
        clearFeedFilters();
    }
}
