/*
 * Lets Dagger obtain CountersEntityDataMapper objects. Each get call constructs a new mapper
 * through newInstance, with no dependencies to resolve.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountersEntityDataMapper_Factory implements Factory<CountersEntityDataMapper> {
    @Override
    public CountersEntityDataMapper get() {
        return newInstance();
    }

    public static CountersEntityDataMapper_Factory create() {
        // The factory itself is one shared object, created on first use of InstanceHolder, because
        // it holds no providers.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link CountersEntityDataMapper#CountersEntityDataMapper()}.
     */
    public static CountersEntityDataMapper newInstance() {
        return new CountersEntityDataMapper();
    }

    private static final class InstanceHolder {
        static final CountersEntityDataMapper_Factory INSTANCE = new CountersEntityDataMapper_Factory();
    }
}
