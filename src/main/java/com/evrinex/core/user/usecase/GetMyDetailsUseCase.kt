/*
 * Runs getMyDetails on the IO dispatcher; the caller suspends until it finishes and gets the
 * result unchanged.
 */
package com.evrinex.core.user.usecase

import com.evrinex.core.user.repository.UserRepositoryNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyDetailsUseCase(private val userRepository: UserRepositoryNew) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        userRepository.getMyDetails()
    }
}
