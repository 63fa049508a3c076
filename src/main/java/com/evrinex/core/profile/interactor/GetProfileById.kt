package com.evrinex.core.profile.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository

import fd.u0_2
import fd.withContext

class GetProfileById(
    private val profileRepository: ProfileRepository
) {
    /**
     * Fetches a profile by id in the u0_2.b() context; the id is passed on unchecked.
     */
    suspend operator fun invoke(id: Int): ExecutionResult<Profile> =
        withContext(u0_2.b()) {
            profileRepository.getProfileById(id)
        }
}
