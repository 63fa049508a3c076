/*
 * Contract for profile access in which every method is synchronous and returns an ExecutionResult,
 * so each use case wraps its call in Dispatchers.IO.
 */
package com.evrinex.core.profile.refactor

import com.evrinex.core.common.usecase.ExecutionResult

interface ProfileRepository {
    fun getProfileById(id: Int): ExecutionResult<Profile>
    fun getMyProfile(locale: String): ExecutionResult<Profile>
    fun updateMyProfile(profile: Profile): ExecutionResult<Profile>
    fun getMyProfileNoCache(locale: String): ExecutionResult<Profile>
}
