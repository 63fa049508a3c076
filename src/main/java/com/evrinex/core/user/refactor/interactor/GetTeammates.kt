/*
 * Loads one page of teammates from UserRepositoryNew on Dispatchers.IO, optionally filtered by
 * name. As an operator invoke it is called like a function, and a null filter is passed through
 * unchanged.
 */
package com.evrinex.core.user.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import com.evrinex.core.user.repository.UserRepositoryNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTeammates(private val userRepository: UserRepositoryNew) {
    suspend operator fun invoke(page: Int, nameFilter: String? = null): ExecutionResult<List<User>> =
        withContext(Dispatchers.IO) {
            userRepository.getMyTeammates(page, nameFilter)
        }
}
