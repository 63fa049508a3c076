/*
 * Dagger factory for FlagBodyDataMapper, which needs no dependencies, so get() just calls the
 * package-private constructor.
 */
package com.evrinex.data.flag.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagBodyDataMapper_Factory implements Factory {
    @Override
    public FlagBodyDataMapper get() {
        return newInstance();
    }

    public static FlagBodyDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FlagBodyDataMapper newInstance() {
        return new FlagBodyDataMapper();
    }

    /**
     * Holder class delays building the single shared factory until create() is first called.
     */
    private static final class InstanceHolder {
        private static final FlagBodyDataMapper_Factory INSTANCE = new FlagBodyDataMapper_Factory();
    }
}
