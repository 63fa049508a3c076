/*
 * Fetches the Profile from ProfileRepository.getMyProfile for a given locale, moving that
 * non-suspending call onto Dispatchers.IO and returning its ExecutionResult unchanged.
 */
package com.evrinex.core.profile.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyProfile(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(locale: String): ExecutionResult<Profile> = withContext(Dispatchers.IO) {
        profileRepository.getMyProfile(locale)
    }
}
