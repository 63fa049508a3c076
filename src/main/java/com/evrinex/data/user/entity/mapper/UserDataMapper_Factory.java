/*
 * Builds UserDataMapper objects for Dagger, taking the CountersDataMapper each one needs from a
 * stored provider.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
    /**
     * The provider is asked once per get call, so each new UserDataMapper gets whatever the
     * provider returns at that time.
     */
    private final Provider<CountersDataMapper> countersMapperProvider;

    public UserDataMapper_Factory(Provider<CountersDataMapper> countersMapperProvider) {
        this.countersMapperProvider = countersMapperProvider;
    }

    @Override
    public UserDataMapper get() {
        return newInstance(countersMapperProvider.get());
    }

    /**
     * Creates a fresh factory per call because it must keep the given provider.
     */
    public static UserDataMapper_Factory create(Provider<CountersDataMapper> countersMapperProvider) {
        return new UserDataMapper_Factory(countersMapperProvider);
    }

    /**
     * Proxies {@link UserDataMapper#UserDataMapper(CountersDataMapper)}.
     */
    public static UserDataMapper newInstance(CountersDataMapper countersMapper) {
        return new UserDataMapper(countersMapper);
    }
}
