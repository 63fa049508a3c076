package com.evrinex.data.user.entity.mapper;

import ba.a_2;

public final class UserDataMapper_Factory implements a_2<UserDataMapper> {
    private final a_2<CountersDataMapper> countersMapperProvider;

    public UserDataMapper_Factory(a_2<CountersDataMapper> countersMapperProvider) {
        this.countersMapperProvider = countersMapperProvider;
    }

    @Override
    public UserDataMapper get() {
        // Each get() takes a counters mapper from the supplier and wraps it in a new
        // UserDataMapper. Nothing is cached here.
        return newInstance(countersMapperProvider.get());
    }

    public static UserDataMapper_Factory create(a_2<CountersDataMapper> countersMapperProvider) {
        return new UserDataMapper_Factory(countersMapperProvider);
    }

    /**
     * Proxies {@link UserDataMapper#UserDataMapper(CountersDataMapper)}.
     */
    public static UserDataMapper newInstance(CountersDataMapper countersMapper) {
        return new UserDataMapper(countersMapper);
    }
}
