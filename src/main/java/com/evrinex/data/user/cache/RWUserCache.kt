package com.evrinex.data.user.cache

import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.common.cache.Cache
import com.evrinex.data.user.exception.UserNotFoundException
import com.evrinex.data.user.refactor.entity.UserEntity

/**
 * An interface representing a user Cache.
 */
interface RWUserCache : Cache {
    /**
     * Gets an [UserEntity] as soon as available from the cache.
     *
     * @return the cached user entity.
     * @throws UserNotFoundException if no user entity is available.
     */
    @Throws(UserNotFoundException::class)
    fun get(): UserEntity

    /**
     * Puts and persists the user data in the cache.
     *
     * @param userEntity the [UserEntity] to be placed
     */
    fun put(userEntity: UserEntity)
    /**
     * Puts and persists the user data in the cache.
     *
     * @param user the [User] to be placed
     */
    fun putRawUser(user: User)
}
