/*
 * Dagger factory for the argument-free item mapper: create() hands out one shared factory from the
 * holder class, and every get() returns a new mapper.
 */
package com.evrinex.data.search.entity.badge.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchBadgeItemEntityDataMapper_Factory implements Factory {
    @Override
    public SearchBadgeItemEntityDataMapper get() {
        return newInstance();
    }

    public static SearchBadgeItemEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchBadgeItemEntityDataMapper newInstance() {
        return new SearchBadgeItemEntityDataMapper();
    }

    /**
     * Initialized only when create() first reads INSTANCE, so the shared factory is built lazily
     * and only once.
     */
    private static final class InstanceHolder {
        private static final SearchBadgeItemEntityDataMapper_Factory INSTANCE = new SearchBadgeItemEntityDataMapper_Factory();
    }
}
