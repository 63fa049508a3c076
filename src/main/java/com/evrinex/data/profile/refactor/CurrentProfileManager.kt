package com.evrinex.data.profile.refactor

import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.level.refactor.UserLevelEntity

/**
 * Manages the current user's profile.
 *
 * @property profileCache Cache for storing and retrieving profile data.
 */
class CurrentProfileManager(private val profileCache: ProfileCache) {

    /**
     * Each read goes to the cache, so this is null whenever no own-profile row is stored.
     */
    val currentUser: Profile?
        @JvmName("currentUser") get() {
            val entity = profileCache.get()
            return entity?.toModel()
        }

    fun getCurrentUser(): Profile? = currentUser

    fun updateCurrentUser(badgeHydraId: String) {
        profileCache.update(badgeHydraId)
    }

    fun updateLevel(userLevelEntity: UserLevelEntity) {
        profileCache.updateLevel(userLevelEntity)
    }

}
