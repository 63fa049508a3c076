/*
 * Moves the repository's remote details lookup onto the IO dispatcher and returns its
 * ExecutionResult unchanged once it completes.
 */
package com.evrinex.core.user.usecase

import com.evrinex.core.user.repository.UserRepositoryNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMyDetailsRemote(private val userRepository: UserRepositoryNew) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        userRepository.getMyDetailsRemote()
    }
}
