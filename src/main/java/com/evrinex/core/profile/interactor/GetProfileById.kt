package com.evrinex.core.profile.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetProfileById(
    private val profileRepository: ProfileRepository
) {
    /**
     * Fetches a profile by id in the Dispatchers.IO context; the id is passed on unchecked.
     */
    suspend operator fun invoke(id: Int): ExecutionResult<Profile> =
        withContext(Dispatchers.IO) {
            profileRepository.getProfileById(id)
        }
}
