/*
 * Same flow as GetMyProfile but calls getMyProfileNoCache; the plain repository call runs on
 * Dispatchers.IO and its ExecutionResult passes through untouched.
 */
package com.evrinex.core.profile.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyProfileNoCache(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(locale: String): ExecutionResult<Profile> = withContext(Dispatchers.IO) {
        profileRepository.getMyProfileNoCache(locale)
    }
}
