/*
 * Sends a Profile to ProfileRepository.updateMyProfile on Dispatchers.IO and returns the
 * repository's ExecutionResult, which holds a Profile, without inspecting or altering it.
 */
package com.evrinex.core.profile.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMyProfile(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(profile: Profile): ExecutionResult<Profile> = withContext(Dispatchers.IO) {
        profileRepository.updateMyProfile(profile)
    }
}
