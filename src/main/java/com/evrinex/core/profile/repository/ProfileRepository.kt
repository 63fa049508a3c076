/*
 * Contract for loading and updating a Profile, each call returning an ExecutionResult; none of the
 * calls suspend, so callers choose the thread.
 */
package com.evrinex.core.profile.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.profile.refactor.Profile

interface ProfileRepository {
  fun getMyProfile(locale: String): ExecutionResult<Profile>
  fun getProfileById(id: Int): ExecutionResult<Profile>
  fun getMyProfileNoCache(locale: String): ExecutionResult<Profile>
  fun updateMyProfile(profile: Profile): ExecutionResult<Profile>
}
