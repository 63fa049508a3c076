/*
 * Supplies CountEntityDataMapper instances for injection. The mapper needs no dependencies, so a
 * single shared factory is enough.
 */
package com.evrinex.data.stats.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountEntityDataMapper_Factory implements Factory {

    /**
     * The holder class is initialized on first access, which gives one lazily created factory
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final CountEntityDataMapper_Factory INSTANCE = new CountEntityDataMapper_Factory();
    }

    public static CountEntityDataMapper_Factory create() {
        return CountEntityDataMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CountEntityDataMapper newInstance() {
        return new CountEntityDataMapper();
    }

    @Override
    public CountEntityDataMapper get() {
        // Each get still returns a new mapper; only the factory is shared.
        return newInstance();
    }
}
