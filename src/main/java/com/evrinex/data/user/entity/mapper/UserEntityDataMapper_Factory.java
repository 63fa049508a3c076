/*
 * Creates UserEntityDataMapper objects for Dagger, taking the CountersEntityDataMapper each one
 * needs from a stored provider.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
    /**
     * The provider is asked on every get, so each mapper gets whatever the binding yields at that
     * moment, shared or new.
     */
    private final Provider<CountersEntityDataMapper> countersMapperProvider;

    public UserEntityDataMapper_Factory(Provider<CountersEntityDataMapper> countersMapperProvider) {
        this.countersMapperProvider = countersMapperProvider;
    }

    @Override
    public UserEntityDataMapper get() {
        return newInstance(countersMapperProvider.get());
    }

    public static UserEntityDataMapper_Factory create(Provider<CountersEntityDataMapper> countersMapperProvider) {
        // Returns a new factory per call, since it must keep the given provider.
        return new UserEntityDataMapper_Factory(countersMapperProvider);
    }

    /**
     * Proxies {@link UserEntityDataMapper#UserEntityDataMapper(CountersEntityDataMapper)}.
     */
    public static UserEntityDataMapper newInstance(CountersEntityDataMapper countersMapper) {
        return new UserEntityDataMapper(countersMapper);
    }
}
