package com.evrinex.data.common.executor;

/**
 * Final class with no members, state or behavior.
 */
public final class ExecutorUtils {
}
