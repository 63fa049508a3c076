/*
 * Reads the user from UserCache: me and userEntityDetails both return userCache.get(). Teammates
 * have no cached source, and that call throws UnsupportedOperationException at call time.
 * UserDataRepository avoids it by fetching teammates from the cloud store.
 */
package com.evrinex.data.user.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.user.cache.UserCache;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

/**
 * {@link UserDataStore} implementation backed by the {@link UserCache}.
 */
public class DiskUserDataStore implements UserDataStore {

    private final UserCache userCache;

    public DiskUserDataStore(UserCache userCache) {
        this.userCache = userCache;
    }

    @Override
    public Observable<UserEntity> me() {
        return this.userCache.get();
    }

    @Override
    public Observable<BaseHydraEntityCollection<UserEntity>> teammates(int page, String fullName) {
        // UserDataRepository.teammates never reaches this, because it asks for the cloud store
        // directly.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Observable<UserEntity> userEntityDetails(int userId) {
        return userCache.get();
    }
}
