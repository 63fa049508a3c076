package com.evrinex.core.profile.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.profile.repository.ProfileRepository

import fd.u0_2
import fd.withContext

class GetMyProfileNoCache(
    private val profileRepository: ProfileRepository
) {
    /**
     * Like GetMyProfile, but calls getMyProfileNoCache; runs in the u0_2.b() context, and locale
     * may be null.
     */
    suspend operator fun invoke(locale: String?): ExecutionResult<Profile> =
        withContext(u0_2.b()) {
            profileRepository.getMyProfileNoCache(locale)
        }
}
