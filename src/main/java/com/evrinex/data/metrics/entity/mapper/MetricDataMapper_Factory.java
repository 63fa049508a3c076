/*
 * Dagger factory for MetricDataMapper, which needs no dependencies, so the factory itself is kept
 * as one shared instance.
 */
package com.evrinex.data.metrics.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetricDataMapper_Factory implements Factory {
    @Override
    public MetricDataMapper get() {
        return newInstance();
    }

    /**
     * Returns the same shared factory on every call instead of allocating a new one.
     */
    public static MetricDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MetricDataMapper newInstance() {
        return new MetricDataMapper();
    }

    /**
     * The JVM creates INSTANCE the first time create touches this holder class, which makes it
     * lazy and thread-safe with no locking.
     */
    private static final class InstanceHolder {
        private static final MetricDataMapper_Factory INSTANCE = new MetricDataMapper_Factory();
    }
}
