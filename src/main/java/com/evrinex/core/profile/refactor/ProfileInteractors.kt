/*
 * Bundles the four profile use cases so they travel as one value.
 */
package com.evrinex.core.profile.refactor

data class ProfileInteractors(
    val getProfileById: GetProfileById,
    val getMyProfile: GetMyProfile,
    val getMyProfileNoCache: GetMyProfileNoCache,
    val updateMyProfile: UpdateMyProfile
)
