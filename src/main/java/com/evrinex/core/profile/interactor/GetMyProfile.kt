/*
 * Wraps ProfileRepository.getMyProfile in a suspend invoke, so callers write getMyProfile(locale).
 */
package com.evrinex.core.profile.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyProfile(
    private val profileRepository: ProfileRepository
) {
    /**
     * Runs the lookup in the Dispatchers.IO context, not the caller's.
     */
    suspend operator fun invoke(locale: String): ExecutionResult<Profile> = withContext(Dispatchers.IO) {
        // The repository's ExecutionResult, or any exception it throws, passes through unchanged.
        profileRepository.getMyProfile(locale)
    }
}
