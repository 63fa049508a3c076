package com.evrinex.core.common.executor;

import io.reactivex.Scheduler;

/**
 * Thread on which the results of a use case are delivered.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
