/*
 * Sends an Auth body to AuthRepository.signIn on Dispatchers.IO and returns its
 * ExecutionResult<User> unchanged.
 */
package com.evrinex.core.auth.defaultAuth.interactor

import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.core.auth.defaultAuth.repository.AuthRepository
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.user.refactor.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultSignIn(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(authBody: Auth): ExecutionResult<User> =
        withContext(Dispatchers.IO) {
            // The switch to Dispatchers.IO lets a caller on the main thread await this call
            // without blocking that thread.
            authRepository.signIn(authBody)
        }
}
