package com.evrinex.data.profile.refactor

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.level.refactor.UserLevelEntity

/**
 * ProfileCache interface for managing caching of profile data.
 */
interface ProfileCache : Cache {
    /**
     * Clears the cached profile data by user ID.
     *
     * @param userId The user ID.
     */
    fun clearProfileById(userId: Int)

    /**
     * Retrieves the cached profile data.
     *
     * @return ProfileEntity containing the profile data, or null if not available in the cache.
     */
    fun get(): ProfileEntity?

    /**
     * Retrieves the cached profile data by user ID.
     *
     * @param userId The user ID.
     * @return ProfileEntity containing the profile data, or null if not available in the cache.
     */
    fun getById(userId: Int): ProfileEntity?

    /**
     * Checks if the profile data is cached by user ID.
     *
     * @param userId The user ID.
     * @return True if the profile data is cached, otherwise false.
     */
    fun isCached(userId: Int): Boolean

    /**
     * Checks if the cached profile data is expired by user ID.
     *
     * @param userId The user ID.
     * @return True if the cached data is expired, otherwise false.
     */
    fun isExpired(userId: Int): Boolean

    /**
     * Caches the provided profile data.
     *
     * @param profileEntity The ProfileEntity to be cached.
     */
    fun put(profileEntity: ProfileEntity)

    /**
     * Caches the provided profile data by user ID.
     *
     * @param profileEntity The ProfileEntity to be cached.
     * @param userId The user ID.
     */
    fun put(profileEntity: ProfileEntity, userId: Int)

    /**
     * Updates the cached profile data badges by hydraId.
     *
     * @param unlockedBadgeHydraId The hydraId of the new badge.
     */
    fun update(unlockedBadgeHydraId: String)

    /**
     * Updates the cached profile data level.
     *
     * @param userLevelEntity The level to update.
     */
    fun updateLevel(userLevelEntity: UserLevelEntity)
}
