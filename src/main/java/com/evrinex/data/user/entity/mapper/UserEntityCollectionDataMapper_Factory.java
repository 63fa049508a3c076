package com.evrinex.data.user.entity.mapper;

import ba.a_2;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

/**
 * Builds UserEntityCollectionDataMapper, whose constructor is package-private. Code outside the
 * package reaches it through this factory. Each get() makes a new mapper.
 */
public final class UserEntityCollectionDataMapper_Factory implements a_2<UserEntityCollectionDataMapper> {
    private final a_2<UserEntityDataMapper> userEntityDataMapperProvider;

    private final a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public UserEntityCollectionDataMapper_Factory(a_2<UserEntityDataMapper> userEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    @Override
    public UserEntityCollectionDataMapper get() {
        // Order matters: the user mapper supplier is asked first and the pagination supplier
        // second, matching the constructor's parameter order.
        return newInstance(userEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }

    public static UserEntityCollectionDataMapper_Factory create(a_2<UserEntityDataMapper> userEntityDataMapperProvider, a_2<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new UserEntityCollectionDataMapper_Factory(userEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Proxies {@link UserEntityCollectionDataMapper#UserEntityCollectionDataMapper(UserEntityDataMapper, PaginationEntityDataMapper)}.
     */
    public static UserEntityCollectionDataMapper newInstance(UserEntityDataMapper userEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new UserEntityCollectionDataMapper(userEntityDataMapper, paginationEntityDataMapper);
    }
}
