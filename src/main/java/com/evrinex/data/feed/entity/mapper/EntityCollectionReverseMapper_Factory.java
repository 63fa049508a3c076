/*
 * Dagger factory that returns a new reverse mapper on every get(), since the mapper takes no
 * dependencies; the factory itself is a single shared instance.
 */
package com.evrinex.data.feed.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntityCollectionReverseMapper_Factory implements Factory<EntityCollectionReverseMapper> {
    /**
     * Holder idiom: the JVM creates INSTANCE on the first call to create(), safely across threads
     * and with no explicit locking.
     */
    private static final class InstanceHolder {
        private static final EntityCollectionReverseMapper_Factory INSTANCE = new EntityCollectionReverseMapper_Factory();
    }

    public static EntityCollectionReverseMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EntityCollectionReverseMapper newInstance() {
        return new EntityCollectionReverseMapper();
    }

    @Override
    public EntityCollectionReverseMapper get() {
        return newInstance();
    }
}
