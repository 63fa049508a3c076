package com.evrinex.core.profile.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository

import fd.u0_2
import fd.withContext

class UpdateMyProfile(
    private val profileRepository: ProfileRepository
) {
    /**
     * A null profile goes to the repository unchanged; the update runs in the u0_2.b() context.
     */
    suspend operator fun invoke(profile: Profile?): ExecutionResult<Profile> = withContext(u0_2.b()) {
        profileRepository.updateMyProfile(profile)
    }
}
