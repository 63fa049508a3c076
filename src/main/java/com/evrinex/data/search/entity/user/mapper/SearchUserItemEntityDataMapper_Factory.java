/*
 * Supplies SearchUserItemEntityDataMapper through Dagger's Factory interface from a single
 * Provider of UserEntityDataMapper. get resolves that Provider and passes the result through
 * newInstance to the package-private constructor.
 */
package com.evrinex.data.search.entity.user.mapper;

import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchUserItemEntityDataMapper from one Provider dependency. get() creates a new mapper on
 * every call and caches nothing.
 */
public final class SearchUserItemEntityDataMapper_Factory implements Factory {
    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    public SearchUserItemEntityDataMapper_Factory(Provider<UserEntityDataMapper> userEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    }

    /**
     * Static form of the public constructor.
     */
    public static SearchUserItemEntityDataMapper_Factory create(Provider<UserEntityDataMapper> userEntityDataMapperProvider){
        return new SearchUserItemEntityDataMapper_Factory(userEntityDataMapperProvider);
    }

    /**
     * Lets callers that already hold a UserEntityDataMapper build the item mapper without a
     * Provider.
     */
    public static SearchUserItemEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper) {
        return new SearchUserItemEntityDataMapper(userEntityDataMapper);
    }

    @Override
    public SearchUserItemEntityDataMapper get() {
        return newInstance(userEntityDataMapperProvider.get());
    }
}
