package com.evrinex.data.user.entity.mapper;

import ba.a_2;

public final class UserEntityDataMapper_Factory implements a_2<UserEntityDataMapper> {
    private final a_2<CountersEntityDataMapper> countersMapperProvider;

    public UserEntityDataMapper_Factory(a_2<CountersEntityDataMapper> countersMapperProvider) {
        this.countersMapperProvider = countersMapperProvider;
    }

    @Override
    public UserEntityDataMapper get() {
        // Every get() makes a new UserEntityDataMapper around a counters mapper freshly taken from
        // the supplier.
        return newInstance(countersMapperProvider.get());
    }

    public static UserEntityDataMapper_Factory create(a_2<CountersEntityDataMapper> countersMapperProvider) {
        return new UserEntityDataMapper_Factory(countersMapperProvider);
    }

    /**
     * Proxies {@link UserEntityDataMapper#UserEntityDataMapper(CountersEntityDataMapper)}.
     */
    public static UserEntityDataMapper newInstance(CountersEntityDataMapper countersMapper) {
        return new UserEntityDataMapper(countersMapper);
    }
}
