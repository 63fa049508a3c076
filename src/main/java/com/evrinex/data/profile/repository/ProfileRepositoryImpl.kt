/*
 * Serves profile reads and updates through ProfileCache and EvrinexService. Reads of the own
 * profile, or of a profile by id, use a cached entry when one exists and has not expired.
 * Otherwise they call the service. Each network result goes through apiCall and toResource, whose
 * mapping block stores the returned entity in the cache before converting it to a Profile, so
 * later cached reads see the newest response.
 */
package com.evrinex.data.profile.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.profile.refactor.ProfileCache
import com.evrinex.data.profile.refactor.toUpdateProfileEntity

class ProfileRepositoryImpl(
    private val evrinexService: EvrinexService,
    private val profileCache: ProfileCache
) : ProfileRepository {
    /**
     * If the entry counts as cached but get() or toModel() yields null, the elvis falls back to
     * the same network call as the else branch. This works because the elvis covers the whole
     * apiCall…toResource chain.
     */
    override fun getMyProfile(locale: String): ExecutionResult<Profile> =
        if (profileCache.isCached() && !profileCache.isExpired()) {
            profileCache.get()
                ?.toModel()
                ?.let {
                    ExecutionResult.Success(it)
                } ?: apiCall { evrinexService.getMyProfile(locale) }
                .toResource {
                    profileCache.put(it)
                    it.toModel()
                }
        } else {
            apiCall { evrinexService.getMyProfile(locale) }
                .toResource {
                    profileCache.put(it)
                    it.toModel()
                }
        }

    /**
     * Skips the cache check but still refreshes the cache with whatever the service returns.
     */
    override fun getMyProfileNoCache(locale: String): ExecutionResult<Profile> =
        apiCall { evrinexService.getMyProfile(locale) }
            .toResource {
                profileCache.put(it)
                it.toModel()
            }

    /**
     * Mirrors getMyProfile, but uses the id-taking cache calls for the check, the read and the
     * store.
     */
    override fun getProfileById(id: Int): ExecutionResult<Profile> =
        if (profileCache.isCached(id) && !profileCache.isExpired(id)) {
            profileCache.getById(id)
                ?.toModel()
                ?.let {
                    ExecutionResult.Success(it)
                } ?: apiCall { evrinexService.getProfileById(id) }
                .toResource {
                    profileCache.put(it, id)
                    it.toModel()
                }
        } else {
            apiCall { evrinexService.getProfileById(id) }
                .toResource {
                    profileCache.put(it, id)
                    it.toModel()
                }
        }

    /**
     * The entity returned by the service, not the profile passed in, is what gets cached and
     * returned.
     */
    override fun updateMyProfile(profile: Profile): ExecutionResult<Profile> =
        apiCall {
            evrinexService.updateMyProfile(profile.toUpdateProfileEntity())
        }.toResource {
            profileCache.put(it)
            it.toModel()
        }
}
