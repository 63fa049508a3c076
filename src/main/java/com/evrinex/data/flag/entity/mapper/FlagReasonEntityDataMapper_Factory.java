/*
 * Dagger factory for FlagReasonEntityDataMapper; the mapper has no dependencies, so get() builds a
 * new one directly and create() returns one shared factory.
 */
package com.evrinex.data.flag.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagReasonEntityDataMapper_Factory implements Factory {
    @Override
    public FlagReasonEntityDataMapper get() {
        return newInstance();
    }

    public static FlagReasonEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FlagReasonEntityDataMapper newInstance() {
        return new FlagReasonEntityDataMapper();
    }

    /**
     * Holder defers building that shared factory until create() first runs.
     */
    private static final class InstanceHolder {
        private static final FlagReasonEntityDataMapper_Factory INSTANCE = new FlagReasonEntityDataMapper_Factory();
    }
}
