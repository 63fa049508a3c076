/*
 * Wraps ProfileRepository.getMyProfileNoCache in a suspend invoke and returns its ExecutionResult
 * untouched.
 */
package com.evrinex.core.profile.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyProfileNoCache(
    private val profileRepository: ProfileRepository
) {
    /**
     * Like GetMyProfile, but calls getMyProfileNoCache; runs in the Dispatchers.IO context.
     */
    suspend operator fun invoke(locale: String): ExecutionResult<Profile> =
        withContext(Dispatchers.IO) {
            // This wrapper only picks the dispatcher; where the data comes from is decided in the
            // repository.
            profileRepository.getMyProfileNoCache(locale)
        }
}
