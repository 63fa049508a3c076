/*
 * Serves user data straight from UserApi, with no cache read. Only me() has a side effect: each
 * user emitted by the logged-in-user call is put into UserCache through doOnNext, before
 * subscribers receive it. That is the same cache UserDataStoreFactory.create() checks with
 * isCached().
 */
package com.evrinex.data.user.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.entity.UserEntity;
import com.evrinex.data.user.network.UserApi;

import io.reactivex.Observable;

public class CloudUserDataStore implements UserDataStore {

    private final UserApi userApi;
    private final UserCache userCache;


    public CloudUserDataStore(UserApi userApi, UserCache userCache) {
        this.userApi = userApi;
        this.userCache = userCache;
    }

    @Override
    public Observable<UserEntity> me() {
        // The put happens once per subscription, because doOnNext runs only when the API
        // Observable emits.
        return this.userApi.getMe().doOnNext(userCache::put);
    }


    @Override
    public Observable<BaseHydraEntityCollection<UserEntity>> teammates(int page, String fullName) {
        return this.userApi.teammates(page, fullName);
    }

    @Override
    public Observable<UserEntity> userEntityDetails(int userId) {
        // Unlike me(), users fetched by id are not written to the cache.
        return this.userApi.getUserEntityById(userId);
    }

}
