package com.evrinex.data.search.entity.user.mapper;

import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchUserItemEntityDataMapper from one a_2 dependency. get() creates a new mapper on
 * every call and caches nothing.
 */
public final class SearchUserItemEntityDataMapper_Factory implements a_2 {
    private final a_2<UserEntityDataMapper> userEntityDataMapperProvider;

    public SearchUserItemEntityDataMapper_Factory(a_2<UserEntityDataMapper> userEntityDataMapperProvider) {
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    }

    public static SearchUserItemEntityDataMapper_Factory create(a_2<UserEntityDataMapper> userEntityDataMapperProvider){
        return new SearchUserItemEntityDataMapper_Factory(userEntityDataMapperProvider);
    }

    public static SearchUserItemEntityDataMapper newInstance(UserEntityDataMapper userEntityDataMapper) {
        return new SearchUserItemEntityDataMapper(userEntityDataMapper);
    }

    @Override
    public SearchUserItemEntityDataMapper get() {
        return newInstance(userEntityDataMapperProvider.get());
    }
}
