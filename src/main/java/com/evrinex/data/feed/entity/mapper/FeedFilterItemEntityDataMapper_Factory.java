/*
 * Dagger factory that returns a new filter item mapper on every get(), since the mapper has no
 * dependencies; the factory itself is a single shared instance.
 */
package com.evrinex.data.feed.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedFilterItemEntityDataMapper_Factory implements Factory<FeedFilterItemEntityDataMapper> {
    /**
     * Holder idiom: INSTANCE is created on the first call to create(), safely across threads,
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final FeedFilterItemEntityDataMapper_Factory INSTANCE = new FeedFilterItemEntityDataMapper_Factory();
    }

    public static FeedFilterItemEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedFilterItemEntityDataMapper newInstance() {
        return new FeedFilterItemEntityDataMapper();
    }

    @Override
    public FeedFilterItemEntityDataMapper get() {
        return newInstance();
    }
}
