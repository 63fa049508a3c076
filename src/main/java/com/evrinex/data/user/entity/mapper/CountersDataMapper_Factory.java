/*
 * Supplies CountersDataMapper objects to Dagger, and get builds a new mapper each time through
 * newInstance.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountersDataMapper_Factory implements Factory<CountersDataMapper> {
    @Override
    public CountersDataMapper get() {
        return newInstance();
    }

    public static CountersDataMapper_Factory create() {
        // Always returns the same factory, created lazily in InstanceHolder; one shared instance
        // is enough because this factory holds no providers.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link CountersDataMapper#CountersDataMapper()}.
     */
    public static CountersDataMapper newInstance() {
        return new CountersDataMapper();
    }

    private static final class InstanceHolder {
        static final CountersDataMapper_Factory INSTANCE = new CountersDataMapper_Factory();
    }
}
