/*
 * Serves profiles from ProfileCache when a fresh entry exists, and otherwise fetches them from
 * EvrinexService through apiCall. Each successful network result is written to the cache before
 * toModel converts it. Your own profile is cached without an id; other profiles are cached under
 * their user id.
 */
package com.evrinex.data.profile.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.refactor.ProfileRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall

class ProfileRepositoryImpl(
    private val evrinexService: EvrinexService,
    private val profileCache: ProfileCache
) : ProfileRepository {

    override fun getMyProfile(locale: String): ExecutionResult<Profile> {
        // A network fetch happens when nothing is cached or the entry has expired. Otherwise the
        // cached entry is tried first.
        return if (!profileCache.isCached() || profileCache.isExpired()) {
            apiCall { evrinexService.getMyProfile(locale) }.toResource { profile ->
                profileCache.put(profile)
                profile.toModel()
            }
        } else {
            val cachedProfile = profileCache.get()
            val profile = cachedProfile?.toModel()
            // If the cached entry is null or converts to null, the code falls back to the same
            // network fetch and caches the result again.
            if (profile != null) {
                ExecutionResult.Success(profile)
            } else {
                apiCall { evrinexService.getMyProfile(locale) }.toResource { profile ->
                    profileCache.put(profile)
                    profile.toModel()
                }
            }
        }
    }

    /**
     * Always goes to the network, but still refreshes the cache with the response.
     */
    override fun getMyProfileNoCache(locale: String): ExecutionResult<Profile> {
        return apiCall { evrinexService.getMyProfile(locale) }.toResource { profile ->
            profileCache.put(profile)
            profile.toModel()
        }
    }

    override fun getProfileById(id: Int): ExecutionResult<Profile> {
        return if (!profileCache.isCached(id) || profileCache.isExpired(id)) {
            apiCall { evrinexService.getProfileById(id) }.toResource { profile ->
                profileCache.put(profile, userId = id)
                profile.toModel()
            }
        } else {
            val cachedProfile = profileCache.getById(id)
            val profile = cachedProfile?.toModel()
            if (profile != null) {
                ExecutionResult.Success(profile)
            } else {
                apiCall { evrinexService.getProfileById(id) }.toResource { profile ->
                    profileCache.put(profile, userId = id)
                    profile.toModel()
                }
            }
        }
    }

    /**
     * The server's response, not the profile passed in, is what gets cached and returned.
     */
    override fun updateMyProfile(profile: Profile): ExecutionResult<Profile> {
        return apiCall { evrinexService.updateMyProfile(profile.toUpdateProfileEntity()) }.toResource { profileEntity ->
            profileCache.put(profileEntity)
            profileEntity.toModel()
        }
    }
}
