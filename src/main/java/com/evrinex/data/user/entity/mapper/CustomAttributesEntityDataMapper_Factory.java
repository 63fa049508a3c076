/*
 * Hands Dagger a new CustomAttributesEntityDataMapper on each get, through newInstance.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomAttributesEntityDataMapper_Factory implements Factory<CustomAttributesEntityDataMapper> {
    @Override
    public CustomAttributesEntityDataMapper get() {
        return newInstance();
    }

    public static CustomAttributesEntityDataMapper_Factory create() {
        // Returns the one shared factory held in InstanceHolder, which the JVM initialises on
        // first access.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Proxies {@link CustomAttributesEntityDataMapper#CustomAttributesEntityDataMapper()}.
     */
    public static CustomAttributesEntityDataMapper newInstance() {
        // This factory sits in the mapper's package, which lets it reach the package-private
        // constructor.
        return new CustomAttributesEntityDataMapper();
    }

    private static final class InstanceHolder {
        static final CustomAttributesEntityDataMapper_Factory INSTANCE = new CustomAttributesEntityDataMapper_Factory();
    }
}
