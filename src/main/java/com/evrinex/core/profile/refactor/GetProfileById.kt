/*
 * Looks up a Profile by integer id through ProfileRepository, switching to Dispatchers.IO because
 * that method does not suspend; the id is passed on without checks.
 */
package com.evrinex.core.profile.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetProfileById(private val profileRepository: ProfileRepository) {
    suspend operator fun invoke(id: Int): ExecutionResult<Profile> = withContext(Dispatchers.IO) {
        profileRepository.getProfileById(id)
    }
}
