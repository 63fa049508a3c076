/*
 * Groups the six profile and upload use cases into one value, so callers can take them as a single
 * dependency.
 */
package com.evrinex.core.profile.interactor

import com.evrinex.core.upload.interactor.UpdateAvatar
import com.evrinex.core.upload.interactor.UpdateCover

data class ProfileInteractors(
    val getProfileById: GetProfileById,
    val getMyProfile: GetMyProfile,
    val getMyProfileNoCache: GetMyProfileNoCache,
    val updateMyProfile: UpdateMyProfile,
    val updateAvatar: UpdateAvatar,
    val updateCover: UpdateCover
)
