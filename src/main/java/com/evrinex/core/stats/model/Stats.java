/*
 * Groups five Count objects in one mutable bean with plain getters and setters. Every field stays
 * null until it is set, so callers must check for null before reading total or distinct from any
 * of them.
 */
package com.evrinex.core.stats.model;

@Deprecated
public class Stats {
    /**
     * Nothing ties this overall Count to the other four; each setter accepts any Count, or null,
     * independently.
     */
    private Count count;
    private Count completedCount;
    private Count failedCount;
    private Count inProgressCount;
    private Count availableCount;

    public Count getAvailableCount() {
        return availableCount;
    }

    public Count getCompletedCount() {
        return completedCount;
    }

    public Count getCount() {
        return count;
    }

    public Count getFailedCount() {
        return failedCount;
    }

    public Count getInProgressCount() {
        return inProgressCount;
    }

    public void setAvailableCount(Count availableCount) {
        this.availableCount = availableCount;
    }

    public void setCompletedCount(Count completedCount) {
        this.completedCount = completedCount;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public void setFailedCount(Count failedCount) {
        this.failedCount = failedCount;
    }

    public void setInProgressCount(Count inProgressCount) {
        this.inProgressCount = inProgressCount;
    }
}
