/*
 * Dagger factory for the dependency-free ResultModelEntityDataMapper. The factory itself is one
 * lazily created instance kept in InstanceHolder, while get() builds a new mapper on every call.
 */
package com.evrinex.data.search.entity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultModelEntityDataMapper_Factory implements Factory {

    @Override
    public ResultModelEntityDataMapper get() {
        return newInstance();
    }

    public static ResultModelEntityDataMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ResultModelEntityDataMapper newInstance() {
        return new ResultModelEntityDataMapper();
    }

    /**
     * The JVM initializes this nested class once, on first access, so INSTANCE is built lazily
     * with no explicit locking.
     */
    private static final class InstanceHolder {
        private static final ResultModelEntityDataMapper_Factory INSTANCE = new ResultModelEntityDataMapper_Factory();

        static ResultModelEntityDataMapper_Factory getInstance () {
            return INSTANCE;
        }
    }
}
