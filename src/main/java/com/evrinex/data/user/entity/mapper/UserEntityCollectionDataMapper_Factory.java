/*
 * Provides UserEntityCollectionDataMapper to Dagger. On each get call it pulls a
 * UserEntityDataMapper and a PaginationEntityDataMapper from two stored providers and passes them
 * to the package-private constructor.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class UserEntityCollectionDataMapper_Factory implements Factory<UserEntityCollectionDataMapper> {
    /**
     * Both providers are kept for the factory's lifetime, and the mappers they return are fetched
     * again on every get, not once here.
     */
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public UserEntityCollectionDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    @Override
    public UserEntityCollectionDataMapper get() {
        // The provider calls follow the constructor's parameter order: user mapper first,
        // pagination mapper second.
        return newInstance(userEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }

    /**
     * Unlike the no-argument factories, this one is not a shared instance, because each call wraps
     * its own providers.
     */
    public static UserEntityCollectionDataMapper_Factory create(Provider<UserEntityDataMapper> userEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new UserEntityCollectionDataMapper_Factory(userEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Proxies {@link UserEntityCollectionDataMapper#UserEntityCollectionDataMapper(UserEntityDataMapper, PaginationEntityDataMapper)}.
     */
    public static UserEntityCollectionDataMapper newInstance(UserEntityDataMapper userEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        // The package-private constructor can be called here because this factory lives in the
        // same package.
        return new UserEntityCollectionDataMapper(userEntityDataMapper, paginationEntityDataMapper);
    }
}
