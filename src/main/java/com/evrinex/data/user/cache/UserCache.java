package com.evrinex.data.user.cache;

import com.evrinex.core.user.model.User;
import com.evrinex.data.common.cache.Cache;
import com.evrinex.data.user.entity.UserEntity;

import io.reactivex.Observable;

/**
 * Interface for userData cache operations.
 */
public interface UserCache extends Cache {

    /**
     * Gets an {@link Observable} which will emit a {@link UserEntity}.
     *
     * @return an {@link Observable}.
     */
    Observable<UserEntity> get();

    /**
     * Puts and element into the cache.
     *
     * @param userEntity Element to insert in the cache.
     */
    void put(UserEntity userEntity);

    /**
     * Like put, but takes a core User and maps it to a UserEntity first. If the mapping yields
     * null, the cache is cleared.
     */
    void putRawUser(User user);
}
